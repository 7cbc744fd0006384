/*
 * Shows one layout screen. onCreate calls pickSlot, drops its long result, then inflates the
 * layout.
 */
package junk9.kvuut3.rpkojtddiiawdj71;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jenac3Activity extends Activity {
    /**
     * Has an empty body, so no delay or other effect follows from a call.
     */
    public static void applyDelay(double v, float a, long stamp, float a2) {
    }

    public static float readThreshold() {
        return 0.4637872F;
    }

    /**
     * Gives one fixed long for all inputs.
     */
    public static long pickSlot(double v, long stamp, boolean flag) {
        return -8954141449127515538L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickSlot(0.5148506124977191, 5253652578220385155L, true);
        setContentView(R.layout.junk9_kvuut3_rpkojtddiiawdj71_activity_jenac3);
    }
}
