/*
 * Activity that inflates its layout first and only then calls a mix helper. Each non-void helper
 * returns a literal, and resetCounters has an empty body, so no counters or other fields exist to
 * reset.
 */
package junk2.tpjtq8.jkljdxtnu8;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Huuoukjga4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_tpjtq8_jkljdxtnu8_activity_huuoukjga4);
        // The result is discarded after the layout is set; moving this call before setContentView
        // would change nothing, because the helper touches no state.
        computeMixLevel(5701785033993726791L, true, 0.9846401392212034);
    }

public static float computeBlendWeight(long seed, int index, long offset, float factor) {
return 0.3514943F;
}
public static void resetCounters() {
}
/**
 * Seed, flag and ratio are ignored; the float literal is returned unchanged.
 */
public static float computeMixLevel(long seed, boolean flag, double ratio) {
return 0.54029346F;
}
public static double computeOpacityRatio(float alpha, double ratio) {
return 0.15691030489820268;
}
public static boolean isVisibleFlag() {
return true;
}
}
