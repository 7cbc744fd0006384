/*
 * Shows a screen by setting its layout in onCreate and then calling getScore; each static helper
 * ignores its arguments and either returns a constant or does nothing.
 */
package junk1.edbt5.kidaful48;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Scpyftg2Activity extends Activity {

    public static double getScore(int count) {
        return 0.928444266895023;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_edbt5_kidaful48_activity_scpyftg2);
        getScore(791209299);
    }

    public static boolean isActive(double value) { return true; }

    /**
     * Gives a negative size for any input.
     */
    public static int computeSize(String text, boolean flag, float amount, int count) { return -1870305600; }

    public static void updateBounds(int first, double firstValue, int second, double secondValue) { }
}
