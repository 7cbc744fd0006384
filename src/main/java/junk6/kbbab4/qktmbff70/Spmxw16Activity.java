/*
 * Calls mixValue with three fixed ints, drops its float result, and then inflates a fixed layout.
 */
package junk6.kbbab4.qktmbff70;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Spmxw16Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixValue(707308528, -574668432, -846688019);

        setContentView(R.layout.junk6_kbbab4_qktmbff70_activity_spmxw16);
    }

    /**
     * No arithmetic is done on the inputs, so int overflow cannot occur here.
     */
    static public float mixValue(int scaleValue, int offsetValue, int radiusValue) {
        return 0.8645731f;
    }
}
