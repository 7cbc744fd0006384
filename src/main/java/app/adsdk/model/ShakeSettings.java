/*
 * Settings bean whose three integer setters clamp their input into fixed ranges, while the four
 * string properties are stored as given. An integer that was never set reads as 0, because the
 * clamp applies only inside the setters.
 */
package app.adsdk.model;

public class ShakeSettings {
    private int shakeSensitivity;
    private int shakeLevel;
    private int gestureThreshold;
    private String userAgent;
    private String sdkVersion;
    private String appName;
    private String deviceModel;

    public int getShakeSensitivity() {
        return shakeSensitivity;
    }

    /**
     * Clamps into 24 to 30, so 10 becomes 24, 27 stays 27 and 45 becomes 30.
     */
    public void setShakeSensitivity(int shakeSensitivity) {
        if (shakeSensitivity < 24)
            this.shakeSensitivity = 24;
        else if (shakeSensitivity > 30)
            this.shakeSensitivity = 30;
        else
            this.shakeSensitivity = shakeSensitivity;
    }

    public int getShakeLevel() {
        return shakeLevel;
    }

    /**
     * Clamps into 18 to 20, so 5 is stored as 18 and 25 as 20.
     */
    public void setShakeLevel(int shakeLevel) {
        if (shakeLevel < 18)
            this.shakeLevel = 18;
        else if (shakeLevel > 20)
            this.shakeLevel = 20;
        else
            this.shakeLevel = shakeLevel;
    }

    public int getGestureThreshold() {
        return gestureThreshold;
    }

    /**
     * Clamps into 14 to 18, so 13 becomes 14 and 19 becomes 18.
     */
    public void setGestureThreshold(int gestureThreshold) {
        if (gestureThreshold < 14)
            this.gestureThreshold = 14;
        else if (gestureThreshold > 18)
            this.gestureThreshold = 18;
        else
            this.gestureThreshold = gestureThreshold;
    }

    public String getUserAgent() {
        return userAgent;
    }
    /**
     * Stored without any check, and the same holds for the other string setters, so null is
     * accepted.
     */
    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }
    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getAppName() {
        return appName;
    }
    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }
    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }
}
