/*
 * Inflates the layout and then calls readLabelK. Each of the three static helpers returns a
 * constant whatever it is passed, and none keeps state.
 */
package junk4.pxbt6.iobuolleygqy75;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Smpjyo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_pxbt6_iobuolleygqy75_activity_smpjyo2);
        // This runs after setContentView and reads no views.
        readLabelK(0.9968380260041716);
    }
    /**
     * methodName and processor may be null, because neither is read.
     */
    public static int readCodeI(double text, String methodName, String processor) {
        return -68153038;
    }

    public static long readCountM(boolean spacetime, long keyAlgorithm) {
        return 1094127515938387404L;
    }

    public static String readLabelK(double date) {
        return "jeliw";
    }
}
