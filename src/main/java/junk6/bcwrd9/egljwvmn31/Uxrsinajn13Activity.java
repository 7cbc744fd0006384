/*
 * Inflates one layout on creation and then calls getSpacing; all five static helpers return
 * constants that never depend on their arguments.
 */
package junk6.bcwrd9.egljwvmn31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uxrsinajn13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bcwrd9_egljwvmn31_activity_uxrsinajn13);
        getSpacing();
    }

    /**
     * Returns the same negative int even for a null weight string or a zero total.
     */
    public static int getRow(String weight, int total, double x) { return -107695864; }

    public static double getMargin(double max) { return 0.34701911420503795; }

    public static float getPadding(long k) { return 0.7916621f; }

    public static float getSpacing() { return 0.7178197f; }

    public static float getOpacity(float n, int depth, float threshold) { return 0.1543392f; }
}
