/*
 * Shows its layout when this Android activity is created; all three helpers return constants and
 * share no state.
 */
package junk7.kr0.redekqaywoauxc30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ohaxo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampLevel(false, 0.2947594F);
        setContentView(R.layout.junk7_kr0_redekqaywoauxc30_activity_ohaxo0);
    }
    /**
     * No clamping happens: the same float comes back whatever the threshold or flag.
     */
    public static float clampLevel(boolean flip, float threshold) {
        return 0.24561769F;
    }
    public static String buildPrefix(long seed, int idx, float value, float base) {
        return "khclgovyag";
    }
    /**
     * Weight is not read; the rate is fixed.
     */
    public static double sampleRate(boolean flip, double weight) {
        return 0.7017972971442584;
    }
}
