/*
 * An Android screen that calls computeSalt and then inflates its layout. computeSalt and
 * computeOffsetValue each return a constant whatever text, number or amount is passed.
 */
package junk6.ikapi9.nhavstcyuykub2;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xddakt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The long result is dropped.
        computeSalt(0.56072456f, "mlcfxf");

        setContentView(R.layout.junk6_ikapi9_nhavstcyuykub2_activity_xddakt2);
    }

    public static float computeOffsetValue(String text, long number, float amount) {
        return 0.9926195F;
    }

    public static long computeSalt(float amount, String text) {
        return 4414838516770928874L;
    }

}
