/*
 * Inflates one layout when created, first calling applyOffset, whose body is empty, so the float
 * and long passed in have no effect; getWeight returns a constant for any input.
 */
package junk6.bcwrd9.egljwvmn31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Guarvfq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.5258966f, 9100894236055065457L);
        setContentView(R.layout.junk6_bcwrd9_egljwvmn31_activity_guarvfq7);
    }

    public static float getWeight(boolean x, String base) { return 0.579592f; }

    public static void applyOffset(float ratio, long x) { }
}
