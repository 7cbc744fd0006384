/*
 * Android activity that calls validateEntry with literal arguments before inflating its layout;
 * validateEntry always returns true and countSteps a fixed int, and neither reads its inputs.
 */
package junk4.sal1.xxjni23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lnnapwtu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        validateEntry(6280317001761142356L, "bllt", 0.9179531274928086);

        setContentView(R.layout.junk4_sal1_xxjni23_activity_lnnapwtu1);
    }

    public static boolean validateEntry(long key, String limit, double name) {
        return true;
    }

    public static int countSteps(double cache) {
        return 1454689989;
    }
}
