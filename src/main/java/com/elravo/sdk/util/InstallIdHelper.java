package com.elravo.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.elravo.sdk.business.engine.AdEngine;

import java.util.UUID;

/**
 * An id made once per install and kept in the SDK's preferences.
 */
public class InstallIdHelper {

    private static final String PREFS = "noah_sdk_install";
    private static final String KEY = "install_id";

    public static synchronized String getInstallId() {
        Context context = AdEngine.getContext();
        if (context == null) {
            return "";
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
