/*
 * Shows a screen by setting its layout in onCreate after calling computeRate, which ignores both
 * arguments and returns a constant.
 */
package junk1.edbt5.kidaful48;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fmpjs0Activity extends Activity {

    public static double computeRate(double value, float amount) {
        return 0.8614882556020661;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(0.5006077533407689, 0.7242486f);
        setContentView(R.layout.junk1_edbt5_kidaful48_activity_fmpjs0);
    }

    /**
     * Returns true for any input, null strings included, since no argument is read.
     */
    public static boolean matches(String text, float amount, String first, String second) { return true; }
}
