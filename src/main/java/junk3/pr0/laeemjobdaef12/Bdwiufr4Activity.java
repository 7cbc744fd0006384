/*
 * Shows one fixed layout, then calls a static helper and throws away its result. Every helper
 * ignores its inputs and keeps no state between calls.
 */
package junk3.pr0.laeemjobdaef12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bdwiufr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_pr0_laeemjobdaef12_activity_bdwiufr4);
        hashKey("kmjaaripuw");
    }

    /**
     * Returns the same int for any token, null included, because the argument is never read.
     */
    public static int hashKey(String token) {
        return 0x63a6f65e;
    }

    public static float scaleFactor(int count, double ratio, float boost) {
        return 2.6039422e-2f;
    }

    public static void applyFlags(boolean on, long token, int count, boolean flag) {
    }
}
