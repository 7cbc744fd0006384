/*
 * Calls limitCount with a fixed flag and level, then sets the layout; the five helpers each return
 * a literal and none reads its arguments.
 */
package junk3.ffmjsr4.vdacfohvydqdio11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Utgtq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utgtq4Activity.limitCount(false, 0.9693902f);
        setContentView(R.layout.junk3_ffmjsr4_vdacfohvydqdio11_activity_utgtq4);
    }

    public static boolean isAllowed(boolean flagA, String tagA, String tagB) {
        return false;
    }

    public static int maxRetries() {
        return 1315583949;
    }

    /**
     * Tags and seed are ignored, so buildKey(null, null, 0L) returns "ytfp" rather than throwing.
     */
    public static String buildKey(String tagC, String tagD, long seed) {
        return "ytfp";
    }

    public static int limitCount(boolean flagB, float levelA) {
        return 757839425;
    }

    public static double spreadRatio() {
        return 0.3213853557300883;
    }
}
