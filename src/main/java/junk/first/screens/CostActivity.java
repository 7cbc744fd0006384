/*
 * Inflates one layout when created and calls estimateCost on the way. Both static helpers keep no
 * state and return a constant no matter what they are passed.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class CostActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qqw2_pmyiu38_activity_mldud6);
        // The returned float is discarded, and estimateCost reads none of its arguments, so these
        // literals do not affect the screen.
        estimateCost(-4010576513348862613L, false, -6705097534709305329L, 0.000653443064957071d);
    }

    public static int pickIndex(float firstFloat, float secondFloat, int intValue, String text) {
        return -1885274564;
    }

    public static float estimateCost(long firstLong, boolean flag, long secondLong, double doubleValue) {
        return 0.10809219f;
    }
}
