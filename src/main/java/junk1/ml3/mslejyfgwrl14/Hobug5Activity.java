/*
 * Displays one layout-backed screen. onCreate calls sumValues and drops its return value before
 * inflating the layout. The helpers either have empty bodies or return constants, so none depends
 * on its input or on call order.
 */
package junk1.ml3.mslejyfgwrl14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hobug5Activity extends Activity {

    public static void clearBuffer() {

    }

    /**
     * Constant result; first and second are ignored.
     */
    public static int sumValues(int first, long second) {

        return -68812007;

    }

    public static double computeWeight(int count, float factor, int total) {

        return 0.846268417968338;

    }

    public static void flush() {

    }

    public static float getOffset() {

        return 0.54008394F;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState); Hobug5Activity.sumValues(-354760620, -8887005905684699058L); setContentView(R.layout.junk1_ml3_mslejyfgwrl14_activity_hobug5); }
}
