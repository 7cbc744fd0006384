/*
 * Inflates its layout on creation after one testWindow call. The static helpers return literals
 * and leave their parameters unread.
 */
package junk6.bbag3.evptm84;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xbcxub24Activity extends Activity {

    public static long tickSpan(float weight) {
        return -2662390326836870869L;
    }
    public static String brandText(float weight) {
        return "mychatfc";
    }
    /**
     * testWindow returns true for any window, even one whose second long is smaller than the
     * first, because it never compares them.
     */
    public static boolean testWindow(float weight, long value, boolean flag, long value1) {
        return true;
    }
    public static String nameOf(int count, double ratio) {
        return "bowy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is discarded, so this call has no effect on whether or how the layout
        // is shown.
        testWindow(0.1290111F,9145677950580177512L,true,-973498222543745179L);
        setContentView(R.layout.junk6_bbag3_evptm84_activity_xbcxub24);
    }
}
