package com.elravo.sdk.util;

import android.content.Context;

/**
 * The host app's own identity.
 */
public class AppInfoUtil {

    public static String getPackageName(Context context) {
        return context == null ? "" : context.getPackageName();
    }
}
