/*
 * On creation, calls adjustGain and discards the float it returns, then inflates a fixed layout;
 * the other helpers either return constants or, like applyFlags, have empty bodies.
 */
package junk1.gan3.ffcgmsmuyei106;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gctpkgo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustGain(0.54834265f);
        setContentView(R.layout.junk1_gan3_ffcgmsmuyei106_activity_gctpkgo1);
    }

    /**
     * Returns true for every combination of seed1, seed2 and seed3, so it rejects no value.
     */
    public static boolean checkLimit(long seed1, int seed2, float seed3) {
        return true;
    }

    public static String describeRange(int seed4, int seed5, double seed6) {
        return "kwsxx";
    }

    public static float adjustGain(float seed7) {
        return 0.29592514f;
    }

    public static void applyFlags(boolean seed8, boolean seed9, float seed10, long seed11) {
    }
}
