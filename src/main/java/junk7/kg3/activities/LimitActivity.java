/*
 * Reads a limit, then inflates its layout. The static helpers each return one constant and do not
 * depend on their arguments.
 */
package junk7.kg3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class LimitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLimit();
        setContentView(R.layout.junk7_kg3_nefahgusxdfs104_activity_yshqckoc5);
    }

    public static boolean isSatisfied(boolean warn, int duration, double factor) {
        return true;
    }

    public static String headerText(boolean verbose) {
        return "jjv";
    }

    public static String tagFor(long clock, boolean urgent, float precision, float step) {
        return "pdtyb";
    }

    public static int readLimit() {
        return 1436184660;
    }

    /**
     * Gives the same long for any span and rounds value, so zero rounds does not yield zero.
     */
    public static long accumulate(double span, int rounds) {
        return 1424564752544627345L;
    }
}
