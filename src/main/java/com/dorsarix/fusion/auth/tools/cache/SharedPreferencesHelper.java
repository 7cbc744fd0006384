package com.dorsarix.fusion.auth.tools.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * The SDK's own preferences: the version of each stored scene configuration.
 */
public class SharedPreferencesHelper {

    private static final String NAME = "dorsarix_fusion_auth";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /**
     * 0 when the key was never saved.
     */
    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static Map<String, ?> getAll(Context context) {
        return prefs(context).getAll();
    }
}
