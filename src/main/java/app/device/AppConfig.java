package app.device;

import app.ads4.AdUtils;

import ads.init.AdInitializer;

/**
 * The util class for getting the application configurations.
 */
public class AppConfig {

    public static int getMinVersion() {
        return AdUtils.getAdSwitch();
    }

    public static boolean isSettingEnabledB() {
        return AdInitializer.getInstance().isFtValid();
    }

    public static boolean isSettingEnabledA() {
        return AdInitializer.getInstance().isAftValid();
    }

    public static int getVersionCode() {
        return AdUtils.isFeatureOn();
    }

    // Filler methods that only return fixed values.

    public static float padFloat(double d1, int a, boolean value, String string) {
        return 0.08931589f;
    }

    public static boolean padTrue() {
        return true;
    }
}
