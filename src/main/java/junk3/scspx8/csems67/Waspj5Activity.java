/*
 * Calls isKnown and ignores its answer, then inflates a fixed layout. Of the four static helpers,
 * hideLabel has an empty body and the other three return constants.
 */
package junk3.scspx8.csems67;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Waspj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isKnown("jmbyrii");
        setContentView(R.layout.junk3_scspx8_csems67_activity_waspj5);
    }

    public static double easeValue(float value) {
        return 9.713515177754303e-1;
    }

    public static boolean isKnown(String value) {
        // Returns false for every value, null included.
        return false;
    }

    public static void hideLabel(boolean on, int count) {
    }

    public static long startOffset() {
        return 2816409265197973610L;
    }
}
