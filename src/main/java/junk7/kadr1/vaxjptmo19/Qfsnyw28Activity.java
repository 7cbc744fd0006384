/*
 * Inflates a fixed layout and then calls baseRate, whose float is discarded. The three static
 * helpers return constants, so convertStamp and roundUnits give the same result for any double,
 * including NaN.
 */
package junk7.kadr1.vaxjptmo19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qfsnyw28Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_kadr1_vaxjptmo19_activity_qfsnyw28);

        baseRate();
    }

    public static long convertStamp(double value) {
        return -1954245893716486321L;
    }

    public static float baseRate() {
        return 0.107503414f;
    }

    public static int roundUnits(double value) {
        return 1191016208;
    }
}
