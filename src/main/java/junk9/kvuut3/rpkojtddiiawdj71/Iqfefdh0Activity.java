/*
 * Shows one layout screen. onCreate runs the base setup, calls foldKey, drops its long result,
 * then inflates the layout. The other static helpers are not called here.
 */
package junk9.kvuut3.rpkojtddiiawdj71;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Iqfefdh0Activity extends Activity {
    /**
     * Returns true for any stamp and label, including a null label.
     */
    public static boolean isEnabled(long stamp, String label) {
        return true;
    }

    public static float scaleFactor(long stamp, long stamp2, String label, float a) {
        return 0.46391296F;
    }

    /**
     * Yields the same long on every call, so successive calls do not advance.
     */
    public static long nextToken(long stamp) {
        return -6318967540104033335L;
    }

    public static long mixValue(long stamp, float a, float b, float v) {
        return -6848356359989557816L;
    }

    /**
     * Returns a constant, and the stamp, a and v arguments are not read.
     */
    public static long foldKey(long stamp, float a, double v) {
        return -5832397466780809192L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        foldKey(-2143697593105302326L, 0.07005739F, 0.521281495569404);
        setContentView(R.layout.junk9_kvuut3_rpkojtddiiawdj71_activity_iqfefdh0);
    }
}
