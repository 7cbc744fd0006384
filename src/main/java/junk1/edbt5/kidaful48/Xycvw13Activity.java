/*
 * Shows a screen by setting its layout in onCreate after calling getName; each static helper
 * returns a constant, so the same text or number comes back for any input.
 */
package junk1.edbt5.kidaful48;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xycvw13Activity extends Activity {

    /**
     * Gives one long for every text, null included.
     */
    public static long getSeed(String text) {
        return 9084284948282128647L;
    }

    public static float getHeight(String text) {
        return 0.7427354f;
    }

    public static long getKey(boolean flag, String text, double value) {
        return 5118203154731411722L;
    }

    public static String getName(float amount, double first, double second) {
        return "burpnlwv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getName(0.92708725f, 0.47787268454267284, 0.4821271816888052);
        setContentView(R.layout.junk1_edbt5_kidaful48_activity_xycvw13);
    }
}
