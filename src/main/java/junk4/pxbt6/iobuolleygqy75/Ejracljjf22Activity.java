/*
 * Calls readScaleJ and then inflates the layout. readScaleJ and the other three static helpers
 * each return a constant without reading their arguments or any shared state.
 */
package junk4.pxbt6.iobuolleygqy75;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ejracljjf22Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // readScaleJ takes no arguments and touches no views, so it can run before the layout is
        // set.
        readScaleJ();
        setContentView(R.layout.junk4_pxbt6_iobuolleygqy75_activity_ejracljjf22);
    }
    public static float readScaleI(int randomString, long key, double srcPath, double match) {
        return 0.4206432f;
    }

    /**
     * min is a double and min2 is a boolean, and neither affects the returned int.
     */
    public static int readCodeG(double min, boolean min2, double spacetime) {
        return 508193251;
    }

    public static float readScaleJ() {
        return 0.27382857f;
    }

    public static double readRatioJ(float max, long max2) {
        return 0.7411789583086468;
    }
}
