// Stand-in for the Sensors Analytics Android SDK (not served): carrier name.
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class SensorsDataUtils {
    /** The SIM operator's name, "" when unknown. */
    public static String getOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return "";
        }
        String name = tm.getSimOperatorName();
        return name == null ? "" : name;
    }
}
