/*
 * Shows one screen from a layout resource; the static helpers ignore their arguments and return
 * fixed strings or a fixed long, and logValue has an empty body that logs nothing.
 */
package junk1.rvcvm8.wlgxnalctcow44;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wkypwucs21Activity extends Activity {

    public static String buildPrefix(int i, String v, long l, boolean b) {
        return "siqt";
    }
    public static long getStamp(String v) {
        return -1199098133267433852L;
    }
    public static void logValue(double k) {
    }
    public static String joinParts(long l, long l2) {
        return "cwrqfuuylb";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_rvcvm8_wlgxnalctcow44_activity_wkypwucs21);
        // The joined string is discarded after the layout is set.
        Wkypwucs21Activity.joinParts(-5402269773085957726L, -481162724923140034L);

    }
}
