package com.elravo.sdk.business.config.local;

import android.os.Build;

import com.elravo.sdk.BuildConfig;

/**
 * Build-time switches of the SDK: debug and strict mode follow the build, level is the platform
 * API level that VersionCheck compares with.
 */
public class LocalConfig {

    public static final boolean DEBUG = BuildConfig.DEBUG;

    /** Debug-only assertions (AssertUtils) throw while this is on. */
    public static boolean debug = BuildConfig.DEBUG;

    /** Builders reject bad arguments while this is on. */
    public static boolean strictMode = BuildConfig.ENABLE_STRICT_MODE;

    /** API level of the running platform. */
    public static int level = Build.VERSION.SDK_INT;
}
