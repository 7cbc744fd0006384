/*
 * Inflates the layout first and then calls readLabelB. The five static helpers share no state and
 * ignore their arguments: each returns a constant, except runStepC, which does nothing.
 */
package junk4.pxbt6.iobuolleygqy75;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bbslolvuw25Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_pxbt6_iobuolleygqy75_activity_bbslolvuw25);
        // This runs after setContentView and touches no views, so its position does not affect
        // what is displayed.
        readLabelB(0.4201678f, -1726988051);
    }
    public static long readCountB(long dirPath) {
        return -5006649078173109487L;
    }

    /**
     * Returns true for any input, including NaN values and negative counts.
     */
    public static boolean checkFlagD(double timeStamp, float bytesStr, long readBuffer, int algorithm) {
        return true;
    }

    /**
     * The body is empty, so the method returns at once.
     */
    public static void runStepC(boolean status, double buff, int offset) {

    }

    public static String readLabelB(float keyFactory, int secretString) {
        return "fudw";
    }

    public static double readRatioG() {
        return 0.12480016440568031;
    }
}
