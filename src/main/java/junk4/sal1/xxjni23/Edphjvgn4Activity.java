/*
 * Android activity that inflates its layout, then calls parseRate and drops its result. Every
 * static helper returns a fixed value or does nothing, and all arguments are ignored.
 */
package junk4.sal1.xxjni23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Edphjvgn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_sal1_xxjni23_activity_edphjvgn4);

        parseRate("xwi");

    }

    public static float measureWeight(int seed, double threshold, String tag) {
        return 0.51330113f;
    }

    public static boolean isReady(long tag, boolean seed) {
        return false;
    }

    public static double parseRate(String threshold) {
        return 0.1525524419711426;
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void resetCounter(int threshold) {}

    public static boolean isEnabled() {
        return false;
    }
}
