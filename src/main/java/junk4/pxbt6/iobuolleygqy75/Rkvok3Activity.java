/*
 * Calls readCodeH and then shows the layout. readCodeH, readRatioP and readCountK return fixed
 * values and runStepO does nothing, and none of them reads shared state.
 */
package junk4.pxbt6.iobuolleygqy75;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rkvok3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No views are touched, so calling this before setContentView does not affect the screen.
        readCodeH();
        setContentView(R.layout.junk4_pxbt6_iobuolleygqy75_activity_rkvok3);
    }
    public static double readRatioP(String methodName, long message, int offset, int max) {
        return 0.6950684579371019;
    }

    public static void runStepO(long status) {

    }

    public static int readCodeH() {
        return 1190262728;
    }

    /**
     * Returns one fixed long, and null processor or user strings are accepted.
     */
    public static long readCountK(String processor, float length, float logLevel, String user) {
        return 7794102284794178870L;
    }
}
