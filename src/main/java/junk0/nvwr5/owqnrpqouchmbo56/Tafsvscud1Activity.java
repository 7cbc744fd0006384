/*
 * Calls fetchCount and drops its value before inflating a single layout; the other helpers either
 * return a literal or, for applyConfig, do nothing at all.
 */
package junk0.nvwr5.owqnrpqouchmbo56;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tafsvscud1Activity extends Activity {

    public static double measureRatio(boolean enabled) {
        return 0.16675211579761418;
    }

    /**
     * The body is empty, so null strings or any seed pass through without effect.
     */
    public static void applyConfig(float ratio, String label, String name, long seed) {

    }

    public static int fetchCount() {
        return -406471341;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative count returned here is not kept, so nothing after this line depends on it.
        fetchCount();
        setContentView(R.layout.junk0_nvwr5_owqnrpqouchmbo56_activity_tafsvscud1);
    }
}
