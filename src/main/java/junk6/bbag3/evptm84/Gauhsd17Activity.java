/*
 * onCreate only runs the superclass setup and then inflates the layout. None of the static helpers
 * are called here, and each returns a constant or does nothing.
 */
package junk6.bbag3.evptm84;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gauhsd17Activity extends Activity {

    /**
     * isEnabled returns false for every input, while isReady returns true, so the two predicates
     * never agree.
     */
    public static boolean isEnabled(boolean flag, long value, int count) {
        return false;
    }
    public static int gridCount(float weight, long value, double ratio, double ratio1) {
        return -989388016;
    }
    public static boolean isReady() {
        return true;
    }
    public static String modeName(long value, boolean flag) {
        return "omjetbvil";
    }
    /**
     * applyShift has an empty body and changes no state.
     */
    public static void applyShift(float weight, double ratio, boolean flag) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bbag3_evptm84_activity_gauhsd17);
    }
}
