/*
 * An Android screen that calls readSpeed, discards its fixed float, and then inflates its layout.
 * applyReset has an empty body.
 */
package junk6.ikapi9.nhavstcyuykub2;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Olqnwo7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readSpeed();

        setContentView(R.layout.junk6_ikapi9_nhavstcyuykub2_activity_olqnwo7);
    }

    public static float readSpeed() {
        return 0.3766893F;
    }

    public static void applyReset() {
    }

}
