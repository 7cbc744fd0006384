/*
 * An Android screen that calls readOpacity and then inflates its layout. readOpacity returns a
 * constant, and checkLocked and checkHidden are true for every input.
 */
package junk6.ikapi9.nhavstcyuykub2;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ygqwti27Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readOpacity();

        setContentView(R.layout.junk6_ikapi9_nhavstcyuykub2_activity_ygqwti27);
    }

    public static boolean checkLocked(int counts, long totals) {
        return true;
    }

    public static float readOpacity() {
        return 0.7941597F;
    }

    public static boolean checkHidden(float norms) {
        return true;
    }

}
