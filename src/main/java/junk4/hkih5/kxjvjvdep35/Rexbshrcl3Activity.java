/*
 * Activity that calls the empty prepareState before setting its layout; the other static helpers
 * take no arguments and return fixed values.
 */
package junk4.hkih5.kxjvjvdep35;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rexbshrcl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareState();
        setContentView(R.layout.junk4_hkih5_kxjvjvdep35_activity_rexbshrcl3);
    }

    public static boolean isEnabled() {
        return false;
    }

    public static long readSeed() {
        return -4715296309280864790L;
    }

    public static String buildLabel() {
        return "dru";
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void prepareState() {
    }

}
