/*
 * Calls readRatioL and then shows the layout. readRatioL returns a constant, runStepG does
 * nothing, and readCountE returns a fixed long for any input.
 */
package junk4.pxbt6.iobuolleygqy75;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lvqdama0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No view is touched, so placing this before setContentView does not matter.
        readRatioL();
        setContentView(R.layout.junk4_pxbt6_iobuolleygqy75_activity_lvqdama0);
    }
    public static double readRatioL() {
        return 0.6421138114255108;
    }

    public static void runStepG(int status) {

    }

    /**
     * Returns the same long for any newData and cs.
     */
    public static long readCountE(float newData, int cs) {
        return -1334710162963306364L;
    }
}
