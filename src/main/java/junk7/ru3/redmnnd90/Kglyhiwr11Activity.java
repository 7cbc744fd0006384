/*
 * Sets this Android activity's layout, then calls a scale helper; all five helpers return
 * constants and keep no cache or state.
 */
package junk7.ru3.redmnnd90;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kglyhiwr11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ru3_redmnnd90_activity_kglyhiwr11);
        scaleOf(true, true, 1399651125, true);
    }
    public static boolean hasCache() {
        return true;
    }
    public static float scaleOf(boolean flipA, boolean flipB, int level, boolean flipC) {
        return 0.3627873F;
    }
    /**
     * Searches nothing; returns one positive int for any flag and label.
     */
    public static int indexOf(boolean flip, String label) {
        return 595183131;
    }
    public static String labelFor(boolean flip, double ratio, double weight, int seed) {
        return "mxfybvr";
    }
    /**
     * Retry is allowed for every level and delay.
     */
    public static boolean canRetry(boolean flip, int level, long delay) {
        return true;
    }
}
