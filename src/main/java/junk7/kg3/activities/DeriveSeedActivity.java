/*
 * Calls deriveSeed and then sets its layout. Every static helper returns a single constant, so the
 * checksum, seed, scale and label here never vary with input.
 */
package junk7.kg3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class DeriveSeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveSeed(0.7066741558680057, 0.93489856F, 0.7016449087313863);
        setContentView(R.layout.junk7_kg3_nefahgusxdfs104_activity_bgsadhc18);
    }

    public static int computeChecksum(int seed, int limit, String salt) {
        return -491726964;
    }

    /**
     * A call such as deriveSeed(0.70, 0.93F, 0.70) gives back the same long as any other set of
     * arguments.
     */
    public static long deriveSeed(double base, float step, double jitter) {
        return -1717434815406498764L;
    }

    public static float readScale() {
        return 0.038960695F;
    }

    public static String buildLabel(boolean primary, double weight, double bias) {
        return "vjurrcftuf";
    }
}
