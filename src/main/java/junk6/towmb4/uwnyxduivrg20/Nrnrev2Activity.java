/*
 * Activity that calls getScale before setting its layout. Its static members are getters that
 * return constants and two void methods with empty bodies, and none of them read or write shared
 * state.
 */
package junk6.towmb4.uwnyxduivrg20;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nrnrev2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// The float from getScale is not stored, so this call leaves the activity unchanged.
getScale();
        setContentView(R.layout.junk6_towmb4_uwnyxduivrg20_activity_nrnrev2);

    }

    
    public static long getStamp() {
        return -7185383143208102892L;
    }


    /**
     * Empty body: x and y are accepted in any range, including negative values, and nothing is
     * changed.
     */
    public static void adjustOffsets(int x, int y) {
    }


    public static float getScale() {
        return 0.25360024F;
    }


    /**
     * Does nothing when called, so it can be called in any order relative to the other methods.
     */
    public static void resetState() {
    }


    public static float getRatio() {
        return 0.09111476F;
    }
}
