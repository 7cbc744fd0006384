/*
 * Activity that shows one fixed layout; before inflating it, onCreate calls getWeight and does not
 * keep the constant float it returns. The class also offers static helpers that return constants.
 */
package junk6.towmb4.uwnyxduivrg20;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bpbvv6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// Runs after super.onCreate and before setContentView; getWeight has no side effects, so where it
// is called changes nothing on screen.
getWeight();
        setContentView(R.layout.junk6_towmb4_uwnyxduivrg20_activity_bpbvv6);

    }

    
    public static long getLimit() {
        return -1369554494612664305L;
    }


    /**
     * The value argument is not read, so every call returns the same double.
     */
    public static double scaleRatio(long value) {
        return 0.0011556364032832;
    }


    public static float getWeight() {
        return 0.20171589F;
    }
}
