/*
 * Shows one layout screen. onCreate calls the empty clearSlot with fixed arguments, then inflates
 * the layout, and the four value-returning helpers are not called here.
 */
package junk9.kvuut3.rpkojtddiiawdj71;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nibfltv9Activity extends Activity {
    public static void clearSlot(int index, double v, long stamp) {
    }

    /**
     * Each helper from here down returns its own fixed constant and reads none of its arguments.
     */
    public static float sampleGain(boolean flag, long stamp, double v) {
        return 0.15512997F;
    }

    public static float readBias() {
        return 0.29001093F;
    }

    /**
     * Returns the same double for true and false.
     */
    public static double scaleWeight(boolean flag) {
        return 0.768102017106891;
    }

    public static double blendSignal(double v, String label, double v2, float a) {
        return 0.23524548154370206;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearSlot(282253416, 0.01251817174721348, -6993598388844068776L);
        setContentView(R.layout.junk9_kvuut3_rpkojtddiiawdj71_activity_nibfltv9);
    }
}
