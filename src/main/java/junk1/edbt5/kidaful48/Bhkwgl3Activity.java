/*
 * Shows a screen whose layout is set in onCreate; before that, onCreate calls isEnabled, one of
 * several static helpers that return fixed values and keep no state.
 */
package junk1.edbt5.kidaful48;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bhkwgl3Activity extends Activity {

    public static double getRatio() {
        return 0.28751870082726927;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(0.8286678f, -36081878);
        setContentView(R.layout.junk1_edbt5_kidaful48_activity_bhkwgl3);
    }

    public static boolean isEnabled(float amount, int count) { return false; }

    /**
     * Does nothing with its arguments.
     */
    public static void applyScale(float amount, long time, double value) { }

    public static boolean isReady(long time) { return false; }
}
