/*
 * Calls scaleFactor and drops the float it returns, then shows one layout; the other helpers
 * return a literal or do nothing.
 */
package junk0.or2.mdsqqu78;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qfsxhxkpy14Activity extends Activity {

    /**
     * Count and ratio are ignored, so the same string is returned each time.
     */
    public static String buildText(int count, float ratio) {
        return "ela";
    }

    /**
     * The body is empty, so any seed and label are accepted without effect.
     */
    public static void applyToken(long seed, String label) {

    }

    public static float scaleFactor(String label, float ratio, float factor) {
        return 0.57491153F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fixed float is not kept, so these arguments leave no trace before the layout is set.
        scaleFactor("eaxux", 0.37143642F, 0.8398814F);
        setContentView(R.layout.junk0_or2_mdsqqu78_activity_qfsxhxkpy14);
    }
}
