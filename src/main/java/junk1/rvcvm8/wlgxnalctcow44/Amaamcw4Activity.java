/*
 * Shows one screen from a layout resource; its four static helpers ignore their arguments and
 * return fixed literals, so none depends on another or on shared state.
 */
package junk1.rvcvm8.wlgxnalctcow44;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Amaamcw4Activity extends Activity {

    public static double parseScore(String v) {
        return 0.3006803795977334;
    }
    public static String buildKey(double q, float f, double p) {
        return "twvvoq";
    }
    public static long toggleMask(long l) {
        return -2692655328686063553L;
    }
    public static int pickIndex(boolean b, double p, long l) {
        return -1177077081;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // buildKey returns the same string for any input, and the key is discarded here.
        Amaamcw4Activity.buildKey(0.972252516509088, 0.6412218F, 0.255654722595401);
        setContentView(R.layout.junk1_rvcvm8_wlgxnalctcow44_activity_amaamcw4);

    }
}
