package com.elravo.external.newsharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's preferences files: the platform's SharedPreferences, private to the app.
 */
public class SharedPreferencesFactory {

    public static SharedPreferences getSharedPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
