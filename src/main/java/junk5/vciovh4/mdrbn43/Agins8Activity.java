/*
 * Inflates its layout after calling a scale helper; the other statics return literals or, for
 * applyBounds, do nothing.
 */
package junk5.vciovh4.mdrbn43;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Agins8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale();
        setContentView(R.layout.junk5_vciovh4_mdrbn43_activity_agins8);
    }

    public static String getName() {
        return "wnmxlp";
    }

    /**
     * Has an empty body, so any min, max, start and end values are accepted without effect, even
     * when min exceeds max.
     */
    public static void applyBounds(int min, long max, int start, int end) {
    }

    public static double getScale() {
        return 0.49426917091289735;
    }

    public static float getAlpha(long start, boolean end, float status, boolean enabled) {
        return 0.9875063f;
    }

    public static int getPriority() {
        return -1571400407;
    }

}
