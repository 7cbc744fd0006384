/*
 * Activity that sets its layout and then calls buildLabel with literal arguments; the static
 * helpers return constants or, for applyPair, do nothing.
 */
package junk4.hkih5.kxjvjvdep35;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tyjqnmny8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hkih5_kxjvjvdep35_activity_tyjqnmny8);
        buildLabel(true, -4884522671188414207L, "npkxsjsmlt", true);
    }

    public static void applyPair(int height, int width) {
    }

    public static float readScale(long value) {
        return 0.4218912f;
    }

    public static long readSeed() {
        return -8569199614088294533L;
    }

    /**
     * Returns the same string for any arguments, so flag, value, name and enabled do not affect
     * the result.
     */
    public static String buildLabel(boolean flag, long value, String name, boolean enabled) {
        return "dukddhwj";
    }

}
