/*
 * An activity that only inflates its layout. Its static helpers are not called from onCreate, and
 * each returns a fixed float, long, boolean or string.
 */
package junk8.iuictj9.stufn63;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vyiqktq23Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_iuictj9_stufn63_activity_vyiqktq23);
    }

    public static float scoreFor(String tag, long seed) {
        return 0.46808815f;
    }

    public static long hashName(String tag) {
        return -6055446377094569332L;
    }

    /**
     * Returns true for every count, including zero or a negative count.
     */
    public static boolean isFull(int count) {
        return true;
    }

    /**
     * Returns a fixed literal instead of a changed copy of text, and a null text gives the same
     * result.
     */
    public static String normalizeText(String text) {
        return "bgoxb";
    }

    public static boolean isEmptySlot(int index) {
        return false;
    }
}
