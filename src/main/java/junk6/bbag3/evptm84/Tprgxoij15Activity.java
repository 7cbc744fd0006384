/*
 * Sets the layout first and then calls decayRate, dropping its value. Both helpers return constant
 * literals.
 */
package junk6.bbag3.evptm84;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tprgxoij15Activity extends Activity {

    public static float jitterSpan(long value, long value1, int count) {
        return 0.14304715F;
    }
    public static double decayRate(int count, int count1, double ratio) {
        return 0.9122729026278766;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bbag3_evptm84_activity_tprgxoij15);
        // The counts can be any ints, including negative ones, with no check: decayRate returns
        // the same double for all of them.
        decayRate(1534071373,-1805072473,0.2732110567819247);
    }
}
