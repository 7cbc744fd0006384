/*
 * Inflates its layout and then calls readAlpha. The static helpers ignore their inputs, and each
 * returns one constant.
 */
package junk7.kg3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class AlphaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires super.onCreate to run before this. readAlpha comes after it but only
        // returns a fixed float, so moving that call changes nothing.
        setContentView(R.layout.junk7_kg3_nefahgusxdfs104_activity_uyfsreg1);
        readAlpha();
    }

    public static double measureDistance(String source, String target, float bias) {
        return 0.9163341787788843;
    }

    public static double parseWeight(String input) {
        return 0.6360590477723748;
    }

    public static String formatPercent(double value) {
        return "rhvsb";
    }

    public static float readAlpha() {
        return 0.9928671F;
    }

    public static boolean checkBounds(int low, double high, long span) {
        return false;
    }
}
