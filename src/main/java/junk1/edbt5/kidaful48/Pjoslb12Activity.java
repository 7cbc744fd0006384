/*
 * Shows a screen by setting its layout in onCreate after calling getPadding; the other static
 * helpers return fixed floats, strings or ints and hold no state between calls.
 */
package junk1.edbt5.kidaful48;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pjoslb12Activity extends Activity {

    public static float getPadding(boolean flag) {
        return 0.94027275f;
    }

    public static float computeWeight(long first, long second, boolean flag, long third) {
        return 0.8646735f;
    }

    public static String getSubtitle() {
        return "ipsnsne";
    }

    /**
     * Returns the same title whether flag is true or false.
     */
    public static String getHeaderTitle(boolean flag) {
        return "duwj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPadding(true);
        setContentView(R.layout.junk1_edbt5_kidaful48_activity_pjoslb12);
    }

    public static int computeCount(double value, int count, boolean flag, long time) { return 1703104565; }
}
