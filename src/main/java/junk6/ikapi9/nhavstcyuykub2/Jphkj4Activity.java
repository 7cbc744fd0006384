/*
 * An Android screen that calls computeYield and then inflates its layout. computeYield returns a
 * constant double without reading its long or string argument.
 */
package junk6.ikapi9.nhavstcyuykub2;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jphkj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeYield(6226806949186260641L, "hwkvncgfpn");

        setContentView(R.layout.junk6_ikapi9_nhavstcyuykub2_activity_jphkj4);
    }

    public static double computeYield(long number, String text) {
        return 0.45106293856688984;
    }

}
