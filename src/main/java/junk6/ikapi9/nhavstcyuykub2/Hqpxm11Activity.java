/*
 * An Android screen that calls computeSize with a string literal and then inflates its layout. Its
 * three static helpers return constants, and checkReady is true for every call.
 */
package junk6.ikapi9.nhavstcyuykub2;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hqpxm11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSize("rhxs");

        setContentView(R.layout.junk6_ikapi9_nhavstcyuykub2_activity_hqpxm11);
    }

    public static double readRatio() {
        return 0.4845924573329691;
    }

    public static int computeSize(String label) {
        return 308265575;
    }

    public static boolean checkReady() {
        return true;
    }

}
