/*
 * Calls scaleValue, ignoring its result, then inflates one layout; the helpers either return a
 * literal or, for applyLevel, have an empty body.
 */
package junk0.nvwr5.owqnrpqouchmbo56;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Yuewn8Activity extends Activity {

    public static float scaleValue(int count, float ratio, double amount) {
        return 0.30271143F;
    }

    /**
     * Empty body, so count, seed and level have no effect.
     */
    public static void applyLevel(int count, long seed, int level) {

    }

    /**
     * Returns the same long for any pair of seeds, label and ratio.
     */
    public static long fetchLong(long seed, String label, long seed1, float ratio) {
        return -3032876822929145090L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is dropped, so these arguments leave no trace before the layout is set.
        scaleValue(864502312, 0.12521291F, 0.6795596785772205);
        setContentView(R.layout.junk0_nvwr5_owqnrpqouchmbo56_activity_yuewn8);
    }
}
