/*
 * Unlike the sibling activities, sets the layout first and calls scaleFactor afterwards,
 * discarding its result. Each of the four static methods returns a literal and ignores its
 * parameters.
 */
package junk6.kbbab4.qktmbff70;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ltpkh8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_kbbab4_qktmbff70_activity_ltpkh8);

        scaleFactor(0.22928101524919708, "ldvchnhiex");
    }

    static public double scaleFactor(double scaleValue, String code) {
        return 0.6325591789964908;
    }

    static public double estimateRate(boolean skipValue, String code, int offsetValue) {
        return 0.512576934767125;
    }

    static public float thresholdFor(int threshold2, boolean toggle2, int offsetValue2, boolean toggle) {
        return 0.093115985f;
    }

    /**
     * Bounds are not checked, so passing minValue above maxValue still returns the same negative
     * index.
     */
    static public int pickIndex(String code, int minValue, int maxValue, long rateValue) {
        return -298814055;
    }
}
