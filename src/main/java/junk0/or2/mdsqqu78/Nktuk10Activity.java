/*
 * Calls buildText, discards the string, then shows one layout; all helpers return literals
 * regardless of input, and two of the checks answer false every time.
 */
package junk0.or2.mdsqqu78;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nktuk10Activity extends Activity {

    /**
     * Label, name and seed are not combined; the same string comes back every call.
     */
    public static String buildText(String label, String name, long seed) {
        return "jsdqxd";
    }

    public static boolean checkReady() {
        return false;
    }

    /**
     * Returns false for any count, zero and negatives included.
     */
    public static boolean checkEnabled(int count) {
        return false;
    }

    /**
     * Takes no input and always yields the same float.
     */
    public static float fetchRate() {
        return 0.790351F;
    }

    public static double measureScore(float ratio) {
        return 0.41242890790141296;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The built string is not kept, so the layout below is set regardless of these literals.
        buildText("tcsctju", "evon", 7117610208315979468L);
        setContentView(R.layout.junk0_or2_mdsqqu78_activity_nktuk10);
    }
}
