/*
 * Displays a fixed layout after first calling getLevel, which returns a constant int.
 */
package junk6.bcwrd9.egljwvmn31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jrgncvrgs16Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLevel(0.42929557997157, false, "gwoirm", -786442355);
        setContentView(R.layout.junk6_bcwrd9_egljwvmn31_activity_jrgncvrgs16);
    }

    /**
     * Each getter in this class returns a fixed number and never reads its parameters, so none of
     * them can overflow, fail on a null string, or depend on call order.
     */
    public static float getGamma(long x, long depth, long base, double prefix) { return 0.5698327f; }

    public static int getDepth(double x, long base) { return 222579385; }

    public static double getOffset(int threshold) { return 0.7601207308749087; }

    public static double getBias(String suffix) { return 0.7884800961357457; }

    public static int getLevel(double weight, boolean flag, String tag, int index) { return 356090481; }
}
