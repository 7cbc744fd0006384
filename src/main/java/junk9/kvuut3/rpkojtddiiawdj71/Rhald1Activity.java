/*
 * Shows one layout screen. onCreate calls measureGauge with a fixed label, flag and float, ignores
 * the float it returns, then inflates the layout.
 */
package junk9.kvuut3.rpkojtddiiawdj71;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rhald1Activity extends Activity {
    /**
     * Returns one fixed long for any v and flag.
     */
    public static long computeDeadline(double v, boolean flag) {
        return 1076777730112006191L;
    }

    public static float measureGauge(String label, boolean flag, float a) {
        return 0.94513535F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureGauge("uaqmx", true, 0.70673555F);
        setContentView(R.layout.junk9_kvuut3_rpkojtddiiawdj71_activity_rhald1);
    }
}
