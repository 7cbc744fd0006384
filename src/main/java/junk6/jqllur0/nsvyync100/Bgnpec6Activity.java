/*
 * Activity that sets its layout first and then builds a label from a literal count, keeping
 * nothing; the static helpers return constants or, for saveEntry, do nothing.
 */
package junk6.jqllur0.nsvyync100;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bgnpec6Activity extends Activity {

    public static long startTime () {
        return -1138869400377065595L;
    }

    public static boolean hasPermission (float factor, double query, double expiry, String target) {
        return false;
    }

    public static void saveEntry(String message, long timeout) {}

    public static String toLabel(float count) {
        return "npektx";
    }

    public static long pickId (boolean expected) {
        return 8326591002434241689L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_jqllur0_nsvyync100_activity_bgnpec6);

        // Runs after the layout is set; the returned label is discarded.
        Bgnpec6Activity.toLabel(0.006322086F);
    }

}
