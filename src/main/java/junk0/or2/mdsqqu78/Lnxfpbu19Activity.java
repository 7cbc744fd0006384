/*
 * Sets its layout and then calls the empty applyWeight; buildText returns a literal and applyLevel
 * does nothing.
 */
package junk0.or2.mdsqqu78;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lnxfpbu19Activity extends Activity {

    public static void applyWeight(double amount) {

    }

    /**
     * Accepts any count, seed and level and does nothing with them.
     */
    public static void applyLevel(int count, long seed, int level) {

    }

    public static String buildText() {
        return "wfmko";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_or2_mdsqqu78_activity_lnxfpbu19);
        // With an empty body, this call after setContentView adds no effect.
        applyWeight(0.4541367143936089);
    }
}
