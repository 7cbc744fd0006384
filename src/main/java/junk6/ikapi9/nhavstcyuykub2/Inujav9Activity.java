/*
 * An Android screen that calls applyShift before inflating its layout. applyShift has an empty
 * body, and buildPrefix returns one fixed string whatever its four arguments are.
 */
package junk6.ikapi9.nhavstcyuykub2;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Inujav9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyShift(0.34086303527319484, 514400138);

        setContentView(R.layout.junk6_ikapi9_nhavstcyuykub2_activity_inujav9);
    }

    public static String buildPrefix(float first, long number, float second, float third) {
        return "qncslbd";
    }

    public static void applyShift(double offset, int multiplier) {
    }

}
