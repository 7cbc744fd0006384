/*
 * An activity that calls applyBias, which has no body, before inflating its layout. Its other
 * helpers return a constant or do nothing.
 */
package junk8.iuictj9.stufn63;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Noqvpn19Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBias(true, 0.13371241192475114);
        setContentView(R.layout.junk8_iuictj9_stufn63_activity_noqvpn19);
    }

    public static double samplePeak() {
        return 0.9390494378620972;
    }

    public static void emitPulse(double factor) {
    }

    /**
     * The body is empty, so neither strict nor factor has any effect.
     */
    public static void applyBias(boolean strict, double factor) {
    }
}
