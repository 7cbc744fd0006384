/*
 * Shows one screen from a layout resource; formatLabel and calcAdjust ignore all four of their
 * arguments and return a fixed string and a fixed float.
 */
package junk1.rvcvm8.wlgxnalctcow44;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jnwxpirg2Activity extends Activity {

    public static String formatLabel(int i, String v, double q, String w) {
        return "skniw";
    }
    public static float calcAdjust(float f, long l, String v, double p) {
        return 0.8960995F;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adjusted float is discarded, so the layout does not depend on it.
        Jnwxpirg2Activity.calcAdjust(0.5468683F, 8340019606803411498L, "wclp", 0.6694440987717394);
        setContentView(R.layout.junk1_rvcvm8_wlgxnalctcow44_activity_jnwxpirg2);

    }
}
