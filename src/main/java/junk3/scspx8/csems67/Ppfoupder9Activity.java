/*
 * Calls describeValue and drops the string, then shows a fixed layout. The static helpers keep no
 * state and return constants whatever their arguments.
 */
package junk3.scspx8.csems67;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ppfoupder9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeValue(1003772509, 5.340227863483749e-1);
        setContentView(R.layout.junk3_scspx8_csems67_activity_ppfoupder9);
    }

    public static double rateOf(float weight, boolean flag, float factor) {
        return 8.432148475901913e-1;
    }

    public static float defaultSpeed() {
        return 5.374663e-1f;
    }

    public static int capIndex(float ratio, int size) {
        // Returns a negative int for any ratio and size, because the literal's top bit is set.
        return 0xf20ba7fc;
    }

    public static void recordPoint(int limit, double factor) {
    }

    public static String describeValue(int limit, double offset) {
        return "gpvkcbdvk";
    }
}
