/*
 * Calls isExpired before showing a fixed layout on creation. Each of the five static helpers
 * ignores its arguments and returns a constant.
 */
package junk7.kadr1.vaxjptmo19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Llbgumaym11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(2719464264127522394L);
        setContentView(R.layout.junk7_kadr1_vaxjptmo19_activity_llbgumaym11);
    }

    public static int pickIndex() {
        return -2018648789;
    }

    public static double weighScore(int count, boolean ready, String label) {
        return 0.3390490656495546d;
    }

    public static int rankValue(float score, boolean flag) {
        return -81688480;
    }

    public static int countItems(boolean ready, int count, long stamp) {
        return 2042131189;
    }

    /**
     * Returns false for any stamp, so the call in onCreate never reports anything as expired and
     * changes nothing.
     */
    public static boolean isExpired(long stamp) {
        return false;
    }
}
