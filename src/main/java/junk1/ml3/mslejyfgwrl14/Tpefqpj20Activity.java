/*
 * Displays one layout-backed screen. onCreate calls getPrefix before inflating the layout and
 * discards the string. The helpers return constants, so their results never vary with their
 * arguments.
 */
package junk1.ml3.mslejyfgwrl14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tpefqpj20Activity extends Activity {

    public static String getSuffix() {

        return "juwfty";

    }

    /**
     * Constant result whatever start, end, base or inclusive are.
     */
    public static long computeSpan(int start, long base, int end, boolean inclusive) {

        return -9064946814554244552L;

    }

    public static double computeCurve(double from, double to, float tension, int steps) {

        return 0.7141644406568098;

    }

    public static String getPrefix() {

        return "mgoi";

    }

    static public double getBias() {

        return 0.37172872517024635;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState); Tpefqpj20Activity.getPrefix(); setContentView(R.layout.junk1_ml3_mslejyfgwrl14_activity_tpefqpj20); }
}
