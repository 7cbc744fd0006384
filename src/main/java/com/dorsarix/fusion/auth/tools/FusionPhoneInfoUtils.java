package com.dorsarix.fusion.auth.tools;

import android.os.Build;

public class FusionPhoneInfoUtils {

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The handset type: maker and model.
     */
    public static String getHstype() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
