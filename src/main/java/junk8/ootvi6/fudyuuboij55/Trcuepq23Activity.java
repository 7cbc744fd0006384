/*
 * An Activity that sets its layout and then queries a status flag it ignores; the static readers
 * return fixed numbers, and notifyChange does nothing.
 */
package junk8.ootvi6.fudyuuboij55;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Trcuepq23Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ootvi6_fudyuuboij55_activity_trcuepq23);
        isActive();
    }

    public static float readAlpha() {
        return 0.8071349f;
    }

    public static double readBeta() {
        return 0.8230059453029023d;
    }

    /**
     * Empty body: level and scale have no effect.
     */
    public static void notifyChange(double level, float scale) {
    }

    /**
     * Returns false on every call.
     */
    public static boolean isActive() {
        return false;
    }
}
