/*
 * Only inflates a fixed layout on creation; none of the static helpers is called here, and each
 * returns a hard-coded float, long, String or double whatever its arguments are.
 */
package junk1.gan3.ffcgmsmuyei106;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ddybdaro17Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gan3_ffcgmsmuyei106_activity_ddybdaro17);
    }

    public static float scaleRatio(int seed2) {
        return 0.79884255f;
    }

    /**
     * Does not combine seed1 and seed2; the result is one fixed long, so no overflow can occur.
     */
    public static long mixValues(long seed1, long seed2) {
        return -6720376253380458627L;
    }

    /**
     * Returns the same String on every call, even when seed3 is null or seed4 is negative.
     */
    public static String buildToken(String seed3, int seed4) {
        return "aatksybfv";
    }

    public static double measureWeight(String seed5, int seed6) {
        return 0.24142409958489863;
    }

    public static float sampleLevel(int seed7, boolean seed8, String seed9, int seed10) {
        return 0.55693865f;
    }
}
