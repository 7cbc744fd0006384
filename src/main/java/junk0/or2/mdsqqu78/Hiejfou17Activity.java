/*
 * Inflates one layout and then calls buildText, dropping its fixed string; each static helper
 * returns a literal without reading its parameters.
 */
package junk0.or2.mdsqqu78;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hiejfou17Activity extends Activity {

    /**
     * Returns the same negative int for any seed and label.
     */
    public static int fetchIndex(long seed, String label) {
        return -1797558636;
    }

    /**
     * Seed, flag and ratio are ignored, so the result never varies.
     */
    public static long fetchLong(long seed, boolean enabled, float ratio) {
        return 3834724454091244360L;
    }

    public static String buildText() {
        return "jyphnc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_or2_mdsqqu78_activity_hiejfou17);
        // Placed after setContentView, but the call reads no views and its value is not kept.
        buildText();
    }
}
