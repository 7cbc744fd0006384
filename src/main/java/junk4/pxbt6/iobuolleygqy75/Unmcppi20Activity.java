/*
 * Inflates the layout and then calls readCountO. The five static helpers read no fields, and each
 * returns a constant, except runStepR, which does nothing.
 */
package junk4.pxbt6.iobuolleygqy75;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Unmcppi20Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_pxbt6_iobuolleygqy75_activity_unmcppi20);
        // readCountO takes no arguments and touches no views, so running it after setContentView
        // does not change the screen.
        readCountO();
    }
    /**
     * Returns true for any input.
     */
    public static boolean checkFlagL(float flag, double logLevel, long buff) {
        return true;
    }

    public static void runStepR(boolean topic) {

    }

    /**
     * Returns the same string for every combination of the two booleans.
     */
    public static String readLabelL(boolean keyAlgorithm, boolean status, double src) {
        return "bwetvwn";
    }

    public static long readCountO() {
        return 8028613470847910430L;
    }

    public static boolean checkFlagK(int keyAlgorithm, int taskId) {
        return true;
    }
}
