/*
 * An Activity that asks for the label of a fixed negative index, discards it, and then sets its
 * layout; its static helpers return constants and share no state.
 */
package junk8.ootvi6.fudyuuboij55;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uafkca24Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelIndex(-1709787213);
        setContentView(R.layout.junk8_ootvi6_fudyuuboij55_activity_uafkca24);
    }

    /**
     * Returns a fixed long; seed and text do not affect it.
     */
    public static long readSeed(float weight, boolean value, long seed, String text) {
        return 4013742758555412696L;
    }

    /**
     * Any index, negative included, gives the same literal, with no bounds check.
     */
    public static String labelIndex(int index) {
        return "dwvq";
    }

    public static double readWeight() {
        return 0.1988178222774143d;
    }
}
