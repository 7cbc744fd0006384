/*
 * Sets its layout in onCreate after calling fadeRatio. Three of the helpers return fixed literals
 * and two have empty bodies.
 */
package junk6.bbag3.evptm84;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wukjgu9Activity extends Activity {

    /**
     * emitNote and dispatchMark do nothing, so null labels or any other values pass without error.
     */
    public static void emitNote(String label, double ratio, String label1) {}
    public static void dispatchMark(boolean flag, String label, long value, float weight) {}
    public static long spanLength(int count) {
        return 3746441867971938270L;
    }
    public static int startIndex() {
        return 525430773;
    }
    public static float fadeRatio(int count) {
        return 0.17134148F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fadeRatio does not read the negative count, so the same float comes back as for any
        // other count.
        fadeRatio(-1587652818);
        setContentView(R.layout.junk6_bbag3_evptm84_activity_wukjgu9);
    }
}
