/*
 * Shows the layout on creation and calls none of the static helpers. Each helper ignores its
 * arguments and either does nothing or returns a constant.
 */
package junk4.pxbt6.iobuolleygqy75;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Broeod12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_pxbt6_iobuolleygqy75_activity_broeod12);
    }
    public static void runStepD(int spacetime, double keyFactory, String topic) {

    }

    /**
     * Returns the same int whether topic is true or false.
     */
    public static int readCodeD(boolean topic) {
        return -789966420;
    }

    /**
     * Returns a fixed string for any offset.
     */
    public static String readLabelC(long offset) {
        return "psq";
    }

    /**
     * Takes no input and returns false.
     */
    public static boolean checkFlagE() {
        return false;
    }
}
