/*
 * Groups fixed string keys, flag values and small numbers as named constants, so other code can
 * refer to them by name instead of repeating literals; the class holds no state and has no
 * methods.
 */
package com.sigmob.sdk.base;

public final class AdConfigConstants {
    public static final String WIND_KEY = "wind";
    public static final String RATIO_KEY = "ratio";
    /**
     * Primitive and String constants set from literals are compile-time constants, so their values
     * are copied into the code that uses them, and changing one means recompiling that code.
     */
    public static final String SDK_VERSION = "4.15.1";
    public static final int DEFAULT_MODE = 1;
    public static final int VALUE_ZERO = 0;
    public static final int VALUE_TWO = 2;
    public static final String CONFIG_URL = "https://config.example/s/config";

    public static final String CONF_URL_KEY = "sigdemo_conf_url";
    public static final String READY_FILTERS_KEY = "ready_filters";
    public static final String ALLOW_INSTALL_KEY = "allow_install";
    public static final String HALF_INTERSTITIAL_KEY = "isHalfInterstitial";
    public static final String REQUESTED_ORIENTATION_KEY = "REQUESTED_ORIENTATION";
    public static final String AD_UNIT_KEY_NAME = "AD_UNIT_KEY";
    public static final String LAST_DAY_KEY = "last_day";
    /**
     * This is held as a String, not an int, so a caller that needs the number must parse "1000"
     * itself.
     */
    public static final String TIMEOUT_MS = "1000";
    public static final String ENCODED_SETTING_ONE = "c2V0SmF2YVNjcmlwdEVuYWJsZWQ=";
    public static final String ENCODED_SETTING_TWO = "c2V0QWxsb3dGaWxlQWNjZXNz";
    public static final String FILE_KEY = "file";
    public static final String APP_NAME_KEY = "app_name";
    public static final String PACKAGE_NAME_KEY = "package_name";
    public static final String APP_VERSION_KEY = "app_version";

    public static final String KEEP_ON_KEY = "enablekeepon";
    public static final String SCREEN_LOCK_AD_KEY = "enablescreenlockdisplayad";
    public static final String SOURCE_KEY = "source";
    public static final String UPDATE_KEY = "update";
    public static final String EXT_KEY = "ext";
    public static final boolean FLAG_ENABLED = true;
    public static final boolean FLAG_DISABLED = false;

    public static final int SIZE_158 = 158;
    public static final int SIZE_160 = 160;
    /**
     * Unlike the primitive FLAG_DISABLED, this is a boxed Boolean object.
     */
    public static final Boolean DEFAULT_FLAG = Boolean.FALSE;
}
