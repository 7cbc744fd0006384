/*
 * Shows one screen from a layout resource; the static helpers ignore their arguments and return
 * fixed literals, with isWithin always true.
 */
package junk1.rvcvm8.wlgxnalctcow44;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mwmuwf15Activity extends Activity {

    public static String buildTag(String v, int i) {
        return "lompdpbnb";
    }
    public static float getCoefficient(long l, boolean b, long l2) {
        return 0.39606267F;
    }
    public static boolean isWithin(long l, double k) {
        return true;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The true result is not checked, so it gates nothing.
        Mwmuwf15Activity.isWithin(-2017180430818896254L, 0.19806554434701784);
        setContentView(R.layout.junk1_rvcvm8_wlgxnalctcow44_activity_mwmuwf15);

    }
}
