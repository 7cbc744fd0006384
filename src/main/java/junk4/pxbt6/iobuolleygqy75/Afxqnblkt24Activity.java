/*
 * Calls readLabelA and then inflates the layout. readLabelA, like the other static helpers,
 * returns a fixed value and keeps no state, so the screen depends only on the layout resource.
 */
package junk4.pxbt6.iobuolleygqy75;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Afxqnblkt24Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readLabelA();
        setContentView(R.layout.junk4_pxbt6_iobuolleygqy75_activity_afxqnblkt24);
    }
    public static float readScaleF(float snippet, long bytes) {
        return 0.9891818f;
    }

    /**
     * Returns true for every combination of arguments, including a null threadPool.
     */
    public static boolean checkFlagB(int spacetime, float length, String threadPool) {
        return true;
    }

    /**
     * Takes no input and returns the same double on each call.
     */
    public static double readRatioD() {
        return 0.48079804045307184;
    }

    public static String readLabelA() {
        return "swo";
    }
}
