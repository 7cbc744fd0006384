/*
 * Calls loadFactor, then inflates the layout; loadFactor has no arguments or state.
 */
package junk3.ffmjsr4.vdacfohvydqdio11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ugqagunru11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ugqagunru11Activity.loadFactor();
        setContentView(R.layout.junk3_ffmjsr4_vdacfohvydqdio11_activity_ugqagunru11);
    }

    /**
     * Returns the same float, 0.70886844f, on every call.
     */
    public static float loadFactor() {
        return 0.70886844f;
    }
}
