// Stand-in for the Sensors Analytics Android SDK (not served): its log.
package com.sensorsdata.analytics.android.sdk;

import android.util.Log;

public class SALog {
    public static void printStackTrace(Exception e) {
        if (e != null) {
            Log.e("SA.SALog", "", e);
        }
    }
}
