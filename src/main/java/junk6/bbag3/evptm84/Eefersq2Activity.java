/*
 * Inflates its layout on creation after one probeWeight call. Both helpers return literals and do
 * not depend on their arguments.
 */
package junk6.bbag3.evptm84;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Eefersq2Activity extends Activity {

    public static long accumulateTotal(double ratio, long value, int count, long value1) {
        return 1523529992027321077L;
    }
    public static double probeWeight(String label) {
        return 0.24396293173779737;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // probeWeight never reads the label and returns the same double even for null.
        probeWeight("ukis");
        setContentView(R.layout.junk6_bbag3_evptm84_activity_eefersq2);
    }
}
