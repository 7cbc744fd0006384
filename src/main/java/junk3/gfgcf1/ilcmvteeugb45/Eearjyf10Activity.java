/*
 * Activity that calls one static helper and then sets its layout in onCreate. The five helpers
 * either return a fixed literal or do nothing, ignoring their arguments, and no fields are shared.
 */
package junk3.gfgcf1.ilcmvteeugb45;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Eearjyf10Activity extends Activity {
    public static boolean isEnabled() {
        return (false);
    }

    /**
     * Ignores label, seed, flag and enabled; a null label is accepted since it is never read.
     */
    public static double calculateRate(String label, long seed, int flag, boolean enabled) {
        return (0.4970164435017601);
    }

    /**
     * Empty body; no value is stored or returned.
     */
    public static void applyOffset(float offset, int flag) {
    }

    public static int computeIndex(int index, long seed, int flag) {
        return (-664700793);
    }

    public static double measureWeight(float input, double factor, int offset) {
        return (0.9348740142287678);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double returned here is not kept; the layout set next is independent of it.
        measureWeight(0.8271385f, 0.2658583805169419, -1735538338);
        setContentView(R.layout.junk3_gfgcf1_ilcmvteeugb45_activity_eearjyf10);
    }
}
