/*
 * Shows one layout screen. onCreate calls formatHeader with fixed ints and flags, ignores the
 * returned string, then inflates the layout.
 */
package junk9.kvuut3.rpkojtddiiawdj71;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lprcc2Activity extends Activity {
    public static String formatHeader(int index, int offset, boolean flag, boolean flag2) {
        return "nigosjlcw";
    }

    /**
     * Reports true for any stamp.
     */
    public static boolean isExpired(long stamp) {
        return true;
    }

    /**
     * Has an empty body, so a null label has no effect.
     */
    public static void emitEvent(float a, float a2, String label) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatHeader(660934564, -1249028602, false, false);
        setContentView(R.layout.junk9_kvuut3_rpkojtddiiawdj71_activity_lprcc2);
    }
}
