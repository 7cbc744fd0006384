/*
 * Passes every request straight to SharedPreferencesFactory, with no caching, unlike
 * SharedPrefsCache.
 */
package com.elravo.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.elravo.external.newsharedpreferences.SharedPreferencesFactory;

public class SharedPrefsProvider {

    public static SharedPreferences getSharedPreferences(@NonNull Context context, @NonNull String name) {

        return SharedPreferencesFactory.getSharedPreferences(context, name);

    }
}
