/*
 * Shows its layout after a captionOf call in onCreate. The helpers either return literals or do
 * nothing, and they share no state.
 */
package junk6.bbag3.evptm84;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Unxmolmjv22Activity extends Activity {

    public static String captionOf(int count, long value, double ratio) {
        return "nmqjm";
    }
    public static long bumpCount(boolean flag, long value) {
        return 4786581359235264613L;
    }
    /**
     * pulseBeat has an empty body, so any value or count is accepted without effect.
     */
    public static void pulseBeat(long value, int count) {}
    public static String titleText() {
        return "cuybkatcn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // captionOf returns the same string for any count, value or ratio, so these arguments have
        // no effect.
        captionOf(1481801137,7246587009741331871L,0.35916549726366653);
        setContentView(R.layout.junk6_bbag3_evptm84_activity_unxmolmjv22);
    }
}
