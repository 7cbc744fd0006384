/*
 * Activity that inflates its layout and then calls countItems with fixed arguments, ignoring the
 * result. The static helpers hold no state and ignore their parameters. Each returns one literal,
 * and both boolean checks always return false.
 */
package junk9.et3.htkil108;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ujpxedu1Activity extends Activity {

    public static int countItems(long total, double price, long unit) {
        return 440378268;
    }

    public static String describeItem(float padding, boolean light, float weight, String label) {
        return "entfwhm";
    }

    public static boolean isMatching(String weight, float contrast, String detail) {
        return false;
    }

    public static long getDetailId() {
        return -3453469199424210359L;
    }

    public static boolean isExpanded(float opacity, boolean compact, long width, float padding) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_et3_htkil108_activity_ujpxedu1);

        // countItems never reads total, price or unit, so these arguments, the negative longs
        // included, cannot change its result or make it throw.
        countItems(-6993981611984786753L, 0.8312442653636656, -7949494011339316055L);
    }
}
