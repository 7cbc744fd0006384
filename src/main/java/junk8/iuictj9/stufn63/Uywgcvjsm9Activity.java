/*
 * An activity that sets its layout first and then calls ratioBetween, discarding the result. Its
 * other static methods return fixed values.
 */
package junk8.iuictj9.stufn63;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uywgcvjsm9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_iuictj9_stufn63_activity_uywgcvjsm9);
        ratioBetween(4865635324387535552L, 2785147490246555801L);
    }

    public static double ratioBetween(long a, long b) {
        return 0.029030010623914637;
    }

    /**
     * Returns false for any a, b and seed, even when a equals b.
     */
    public static boolean checkPair(int a, int b, long seed) {
        return false;
    }

    public static long lastStamp() {
        return -4543761306452031188L;
    }
}
