/*
 * Exposes static config reads that forward to RawConfigAccess. Each RawConfigEntry it returns is
 * copied into a ConfigEntry, so callers see only the wrapper type. Token reads and latest-config
 * reads are synchronized on the class.
 */
package app.config.wrapper;

import android.content.Context;

import app.config.core.RawConfigAccess;

/**
 * Access point for config values; delegates to the core implementation.
 */
public class ConfigAccess extends RawConfigAccess {

    /**
     * Synchronized read of the latest config.
     */
    public static synchronized ConfigEntry getLatestConfig(Context context) {
        // copyOf maps a null raw entry to null, so callers must check the result.
        return ConfigEntry.copyOf(RawConfigAccess.readLatestConfig(context));
    }

    /**
     * Whether the config is ready.
     */
    public static boolean isReady(Context context) throws Exception {
        return RawConfigAccess.isReady(context);
    }

    public static void reset(Context context) {
        RawConfigAccess.reset(context);
    }

    public static ConfigEntry getPrimaryConfig(Context context) {
        return ConfigEntry.copyOf(RawConfigAccess.readPrimaryConfig(context));
    }

    public static ConfigEntry getSecondaryConfig(Context context) {
        return ConfigEntry.copyOf(RawConfigAccess.readSecondaryConfig(context));
    }

    /**
     * Shares the class lock with getLatestConfig, so the two never run at the same time.
     */
    public static synchronized String getToken(Context context) {
        return RawConfigAccess.getToken(context);
    }

    public static String getSdkVersion(Context context) {
        return RawConfigAccess.getSdkVersion(context);
    }

    public static String getRegion(Context context) {
        return RawConfigAccess.getRegion(context);
    }

    public static String getAppName(Context context) {
        return RawConfigAccess.getAppName(context);
    }

    public static String getAppId(Context context) {
        return RawConfigAccess.getAppId(context);
    }
    
}
