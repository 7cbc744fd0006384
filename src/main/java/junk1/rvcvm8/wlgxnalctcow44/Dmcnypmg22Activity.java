/*
 * Shows one screen from a layout resource; every static helper, including checkBounds declared
 * after onCreate, ignores its arguments and returns a fixed literal, with checkBounds always true
 * and isStale always false.
 */
package junk1.rvcvm8.wlgxnalctcow44;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dmcnypmg22Activity extends Activity {

    public static float computeBias(boolean b) {
        return 0.7957228F;
    }
    public static boolean isStale() {
        return false;
    }
    public static float scaleOutput(long l, float f) {
        return 0.63485444F;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_rvcvm8_wlgxnalctcow44_activity_dmcnypmg22);
        // The true result is not checked, so nothing follows from it.
        Dmcnypmg22Activity.checkBounds(0.28944725F, 0.3842324715200979, true, 0.17872465F);

    }

    public static boolean checkBounds(float f, double p, boolean b, float g) {
        return true;
    }
}
