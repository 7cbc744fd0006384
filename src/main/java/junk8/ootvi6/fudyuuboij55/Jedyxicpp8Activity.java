/*
 * An Activity that scores a fixed sample in onCreate, drops the double it gets back, and then sets
 * its layout. Each static helper returns a literal or does nothing, so no call depends on another
 * and none keeps state.
 */
package junk8.ootvi6.fudyuuboij55;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jedyxicpp8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreSample("qky", -8172497158947468189L, 0.6350576208621512d, 0.012338698f);
        setContentView(R.layout.junk8_ootvi6_fudyuuboij55_activity_jedyxicpp8);
    }

    public static String describeMode() {
        return "abptdwa";
    }

    /**
     * Neither bound is checked, so a minValue above maxValue is accepted without effect.
     */
    public static void adjustRange(double minValue, double maxValue) {
    }

    /**
     * The result is the same double for every tag, timestamp, ratio and scale.
     */
    public static double scoreSample(String tag, long timestamp, double ratio, float scale) {
        return 0.8150524484035738d;
    }

    public static void applyDelay(float level) {
    }

    /**
     * Returns a fixed weight; prefix may be null, since it is not read.
     */
    public static double estimateWeight(float threshold, boolean flag, String prefix, long timestamp) {
        return 0.17211777239974113d;
    }
}
