/*
 * Holds the settings for loading and showing the splash screen: tip texts, bottom branding flags,
 * the activity class to launch, load timeout, retry count, a source filter, and caching, protocol
 * and timeout switches. It is a plain mutable bean with no validation, so callers fill it through
 * the constructors and setters before it is read. Only getSplashActivity derives a value,
 * substituting PortraitActivity when none was set. Only setShowIconInSplashBottom returns the
 * instance for chaining.
 */
package app.sdk.core.splash;

import android.app.Activity;

import callback.SplashSourceFilter;
import app.splash.PortraitActivity;

public class SplashConfig {

    /**
     * These start null. The first three can come from the three-argument constructor, and the two
     * permission tips only from setters.
     */
    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;
    private String phonePermissionTips;
    private String storagePermissionTips;
    /**
     * Both bottom flags default to false.
     */
    private boolean showAppNameInSplashBottom;
    private boolean showIconInSplashBottom;
    private boolean isOriginalLogicLoadSplash;

    /**
     * Left null here; getSplashActivity supplies the fallback class.
     */
    private Class<? extends Activity> splashActivity;
    /**
     * Defaults to 0, as does autoRetryTimes, and no setter rejects negative values.
     */
    private long loadSplashTimeout;
    private int autoRetryTimes;
    /**
     * Null until setIntercept is called, and getIntercept returns it as is, so readers must handle
     * null.
     */
    private SplashSourceFilter intercept;
    private boolean shouldCache = false;
    /**
     * Unlike the other booleans, this switch and the next default to true.
     */
    private boolean mustAgreeProtocol = true;
    private boolean supportTimeoutStarted  = true;
    /**
     * Keeps the default of 30000 until setMaxTimeout replaces it, and the new value is stored
     * without range checks.
     */
    private long maxTimeout = 30000L;// 超时时间

    

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        logFlag(false,0.9835520927503756, -1623606611, 736765602);
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        logLong(5452516126503356758L, 0.7747274982074709, 2127246291, 0.39967897117972495);
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        logLong(5527914401498168315L, 0.7228651605082417, 807736122, 0.640631768895255);
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
        logFloat("spaj", 0.82989126F);
    }

    public boolean isShowIconInSplashBottom() {
        return showIconInSplashBottom;
    }

    /**
     * Returns this, so it can be chained after construction, for example new
     * SplashConfig().setShowIconInSplashBottom(true); the other setters return void.
     */
    public SplashConfig setShowIconInSplashBottom(boolean showIconInSplashBottom) {
        this.showIconInSplashBottom = showIconInSplashBottom;
        logFloat("doumueaxqn", 0.6951522F);
        return this;
    }

    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        isOriginalLogicLoadSplash = originalLogicLoadSplash;
        logFloat("", 0.044149816F);
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
        logFloat("", 0.96408045F);
    }

    public Class<? extends Activity> getSplashActivity() {
        // An explicit null passed through setSplashActivity also falls back to PortraitActivity,
        // so callers never get null here.
        return splashActivity == null ? PortraitActivity.class : splashActivity;
    }

    /**
     * Passing null restores the default class on the next read.
     */
    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        logFloat("koge", 0.59970045F);
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
        logLong(3686682945475559126L, 0.4944996227228392, -2014686605, 0.5764349870802613);
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
        logFloat("wtand", 0.79635125F);
    }

    public SplashSourceFilter getIntercept() {
        return intercept;
    }

    public void setIntercept(SplashSourceFilter intercept) {
        this.intercept = intercept;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    /**
     * Sets caching only in this config; SplashActivity reads its own cache flag from the launch
     * Intent, not from this object.
     */
    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        logFloat("", 0.4105659F);
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        logLong(-2465432303371914310L, 0.06961731079805411, -821518464, 0.237747361980728);
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
        logLong(206820067253349068L, 0.9864882916615045, 643583420, 0.755114433073673);
    }

    /**
     * Sets only the three tip texts, and every other field keeps its default.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
        logFloat("", 0.21917015F);
        logFlag(false,0.32469457015925773, 449373986, -1728256151);
    }

    /**
     * Leaves every field at its default, so getSplashActivity returns PortraitActivity until a
     * class is set.
     */
    public SplashConfig()
    {
        logFlag(true,0.8908478698495067, -783672701, -1601705246);
        logFlag(true,0.17648805650436583, -1891679404, 359374860);
    }

    /**
     * The setters and constructors call these three helpers with fixed arguments and discard the
     * results; none of them reads or writes a field, so they leave the configuration unchanged.
     */
    public static void logFlag(boolean flag, double value, int first, int second)
    {
    }
    public static long logLong(long value, double first, int code, double second)
    {
        return -8481661359414166196L;
    }
    public static float logFloat(String s,float f)
    {
        return 0.64708483F;
    }
}
