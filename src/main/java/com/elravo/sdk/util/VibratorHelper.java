/*
 * Vibrates the device for a given time. The vibrator service is looked up from the first context
 * given and then reused. Nothing happens when no vibrator hardware is reported.
 */
package com.elravo.sdk.util;

import android.content.Context;
import android.os.Vibrator;

public class VibratorHelper {

    private static Vibrator vibrator;
    
    public static void vibrate(Context context, long milliseconds) {
        if (vibrator == null) {
            // If the service is not a Vibrator, the field stays null and the lookup is retried on
            // the next call.
            Object object = context.getSystemService(Context.VIBRATOR_SERVICE);
            if (object instanceof Vibrator) {
                vibrator = (Vibrator) object;
            }
        }
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(milliseconds);
        }

    }

}
