/*
 * Pairs a channel string with a splash string; both can be changed through setters. The
 * constructor and setSplash call static helpers that return constants without touching any field,
 * and the other static methods likewise ignore their arguments.
 */
package sdk.ad.core.data.model;

public class SplashChannelInfo {
    private String channel;
    private String splash;

    /**
     * Neither value is checked, so either may be null.
     */
    public SplashChannelInfo(String channel, String splash) {
        this.channel = channel;
        adjustChannelScale("", 0.32167548f, false);
        this.splash = splash;
    }

    public String getChannel() {
        return channel;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setSplash(String splash) {
        this.splash = splash;
        computeSplashRatio(1167148425668682054L);
    }

    public static float computeSplashRatio(long seed) {
        return 0.4780059f;
    }

    public static float adjustChannelScale(String first, float value, boolean second) {
        return 0.82898486f;
    }

    public static int pickSplashIndex(long seed, int first, float value, float second) {
        return 1250224115;
    }

    public static int calcOffset(float value, int first) {
        return -611728160;
    }

    public static double scoreChannel(String first, String second) {
        return 0.22555870084048857;
    }
}
