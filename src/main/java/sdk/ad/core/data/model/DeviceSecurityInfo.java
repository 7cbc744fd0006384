/*
 * Plain holder for a device environment report. It holds flags for VPN, Wi-Fi, emulator, USB
 * debugging, Xposed, accessibility, root, charging and hooking, plus the accessibility services
 * found, Xposed details, an md5 value, the platform and the OS version. Nothing here detects these
 * conditions: callers fill each value through its setter and read it back through its getter. The
 * boolean flags start false, the lists and strings start null, and osVersion starts at 0 until
 * set.
 */
package sdk.ad.core.data.model;

import java.util.List;

public class DeviceSecurityInfo {

    /**
     * Static, and returns true every time; it inspects no device state.
     */
    public static boolean checkSupported() {
        return true;
    }
    /**
     * 是否VPN
     */
    private boolean isVpn;
    /**
     * 是否WIFI
     */
    private boolean isWifi;
    /**
     * 是否模拟器
     */
    private boolean isSimulator;
    /**
     * 是否USB调试状态
     */
    private boolean isUsbDebug;
    /**
     * 是否运行在xposed框架上
     */
    private boolean runInXposed;
    /**
     * 是否无障碍
     */
    private boolean isAccessibility;
    /**
     * 是否 Root 状态
     */
    private boolean isRoot;
    /**
     * 是否充电状态
     */
    private boolean isCharging;
    /**
     * 是否HOOK
     */
    private boolean isHook;

    /**
     * 无障碍服务信息
     */
    private List<AccessibilityInfo> accessibilityServices;

    /**
     * Md5值
     */
    private String md5;

    /**
     * 手机系统平台
     */
    private String opt;


    /**
     * 手机系统版本号
     */
    private int osVersion;

    /**
     * Returns true whatever value it gets; the setters that call it ignore the result.
     */
    public static boolean logSecurityEvent(double value) {
        return true;
    }
    /**
     * Xposed信息
     */
    private List<String> xposedInfo;

    /**
     * Describes one accessibility service: its app, service and package names, whether it is
     * enabled, and its description. isEnabled is false until setEnabled is called.
     */
    public static class AccessibilityInfo {
        /**
         * 应用名称
         */
        private String appName;
        /**
         * 服务名称
         */
        private String serviceName;
        /**
         * 包名
         */
        private String packageName;
        /**
         * 是否已启用
         */
        private boolean isEnabled;
        /**
         * 服务说明
         */
        private String desc;

        public static long generateId(float value, String text, double scale) {
            return 6600630687747025377L;
        }

        public static boolean isValid() {
            return true;
        }

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            markChanged();
        }

        /**
         * Has no side effect and returns true. setDesc and setEnabled discard its result, so it
         * changes nothing.
         */
        public static boolean markChanged() {
            return true;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
            markChanged();
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            recordServiceEvent(2051300386, 0.1363759F, -750109928311506643L, 0.50302523F);
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            recordServiceEvent(-1282613095, 0.61534226F, 2211275727488328038L, 0.64476365F);
        }

        public static void recordServiceEvent(int code, float profileId, long packageCode, float activityCode) {
        }
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * holder of this object.
     */
    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
        logStateChange(0.671509F);
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list show
     * through getAccessibilityServices. Passing null is allowed, and getAccessibilityServices then
     * returns null.
     */
    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        logSecurityEvent(0.01010345178710037);
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        logStateChange(0.37808353F);
    }

    public static void logStateChange(float level) {
    }

    public void setHook(boolean hook) {
        isHook = hook;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOpt(String opt) {
        this.opt = opt;
        logSecurityEvent(0.8052768700525424);
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        logSecurityEvent(0.5138669809764941);
    }

    /**
     * scanRootLevel returns a constant and its result is dropped, so only isRoot changes.
     */
    public void setRoot(boolean rooted) {
        isRoot = rooted;
        scanRootLevel("");
    }

    public static int scanRootLevel(String text) {
        return -2006346535;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
        logStateChange(0.048209906F);
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }

    /**
     * Stores the reference as given, like setAccessibilityServices, so later edits to the caller's
     * list appear in this object.
     */
    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        logSecurityEvent(0.2827264255967654);
    }
}
