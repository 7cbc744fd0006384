/*
 * Keeps SharedPreferences instances by file name in a static HashMap and creates each one through
 * SharedPreferencesFactory on first request.
 */
package com.elravo.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.elravo.external.newsharedpreferences.SharedPreferencesFactory;

import java.util.HashMap;
import java.util.Map;

public class SharedPrefsCache {

    private SharedPrefsCache() {
    }

    private static final Map<String, SharedPreferences> prefsCache = new HashMap<>();

    public static SharedPreferences getSharedPreferences(Context context, String name) {
        SharedPreferences prefs = prefsCache.get(name);
        // The context only matters on the first call for a name; later calls return the cached
        // instance.
        if (prefs == null) {
            prefs = SharedPreferencesFactory.getSharedPreferences(context, name);
            prefsCache.put(name, prefs);
        }
        return prefs;
    }
}
