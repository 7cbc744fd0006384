package com.dorsarix.fusion.auth.tools;

import android.content.Context;

/**
 * The device-risk token (aToken) from the analytics SDK the carrier SDK can use alongside. That
 * SDK is not part of this app, so there is no token: every getter answers empty.
 */
public class UmUtils {

    public static String getAToken(Context context) {
        return "";
    }

    public static String getToken(Context context) {
        return "";
    }

    public static String getZData() {
        return "";
    }

    public static String getUmVersion() {
        return "";
    }
}
