/*
 * Calls applyBlend before inflating a fixed layout on creation. Two of the five static helpers,
 * applyBlend and recordPoint, have empty bodies and keep no state. The other three return
 * constants, so spanRatio gives the same double even when start equals end.
 */
package junk7.kadr1.vaxjptmo19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Yhpui21Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyBlend(0.12268265114751364d, 0.33118093f, false, 0.7734567f);

        setContentView(R.layout.junk7_kadr1_vaxjptmo19_activity_yhpui21);
    }

    public static void applyBlend(double ratio, float factor, boolean flag, float bias) {}

    public static float sumFactors(float a, double ratio, double delta, long stamp) {
        return 0.015367329f;
    }

    public static double spanRatio(long start, long end) {
        return 0.11346156275872132d;
    }

    public static void recordPoint(float factor, long seed, long base, double bias) {}

    public static double estimateRate(long stamp, int count, boolean flag) {
        return 0.40719641930809136d;
    }
}
