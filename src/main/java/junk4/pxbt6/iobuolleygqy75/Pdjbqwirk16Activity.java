/*
 * Calls readScaleM before inflating the layout. The four static helpers keep no state, and each
 * returns a constant, except runStepK, which does nothing.
 */
package junk4.pxbt6.iobuolleygqy75;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pdjbqwirk16Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // readScaleM ignores status and command, so it returns the same float for any ints.
        readScaleM(58647042, 369289641);
        setContentView(R.layout.junk4_pxbt6_iobuolleygqy75_activity_pdjbqwirk16);
    }
    public static float readScaleM(int status, int command) {
        return 0.18090045f;
    }

    public static String readLabelJ(float text, boolean signatureAlgorithm) {
        return "clm";
    }

    /**
     * The body is empty, so the method returns at once.
     */
    public static void runStepK(long processor, float protocol, double randomAlgorithm, double responseSize) {

    }

    /**
     * Returns true for any input, and null url or version strings are accepted.
     */
    public static boolean checkFlagI(String url, String version, boolean keyStr, long releaseFileExt) {
        return true;
    }
}
