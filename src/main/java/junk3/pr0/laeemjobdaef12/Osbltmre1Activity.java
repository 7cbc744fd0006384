/*
 * Calls shouldRetry and ignores its answer, then sets a fixed layout. The helpers are static, keep
 * no state and return constants whatever they are passed.
 */
package junk3.pr0.laeemjobdaef12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Osbltmre1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry("mdnp", false, 4.341855190973217e-1, false);
        setContentView(R.layout.junk3_pr0_laeemjobdaef12_activity_osbltmre1);
    }

    public static float normalize(float ratio) {
        return 7.923108e-2f;
    }

    /**
     * Returns false for every input, so no content or suffix, null included, ever counts as a
     * match.
     */
    public static boolean isMatch(double value, long offset, String content, String suffix) {
        return false;
    }

    public static boolean shouldRetry(String name, boolean high, double boost, boolean flag) {
        return true;
    }
}
