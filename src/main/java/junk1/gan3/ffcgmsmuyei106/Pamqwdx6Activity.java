/*
 * Inflates a fixed layout, then calls readBias and drops the float it returns; the remaining
 * helpers are not called here and return constants that do not depend on their arguments.
 */
package junk1.gan3.ffcgmsmuyei106;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pamqwdx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gan3_ffcgmsmuyei106_activity_pamqwdx6);
        readBias();
    }

    public static float readBias() {
        return 0.83035624f;
    }

    public static double computeRatio(String seed1, double seed2, boolean seed3) {
        return 0.520936257450183;
    }

    public static int countSteps() {
        return -1684838217;
    }

    public static float scaleOutput(int seed4, String seed5, long seed6) {
        return 0.13304370f;
    }

    /**
     * Does not mix seed7 and seed8; the result is the same long for any input.
     */
    public static long mixStamp(long seed7, float seed8) {
        return -9190861186764192823L;
    }
}
