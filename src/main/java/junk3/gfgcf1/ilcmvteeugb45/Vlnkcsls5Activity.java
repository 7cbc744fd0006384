/*
 * Activity that calls applyTint with literal arguments and then sets its layout; the other two
 * helpers return fixed floats.
 */
package junk3.gfgcf1.ilcmvteeugb45;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vlnkcsls5Activity extends Activity {
    /**
     * Empty body, so the tint arguments have no effect and no state is written.
     */
    public static void applyTint(long offset, String text, float factor) {
    }

    public static float getRadius(long offset) {
        return (0.3544588f);
    }

    /**
     * offset and rate are ignored; the lift is the same for every call.
     */
    public static float computeLift(long offset, float rate) {
        return (0.3897971f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTint(-4061887617952235576L, "jqaaxbd", 0.662332f);
        setContentView(R.layout.junk3_gfgcf1_ilcmvteeugb45_activity_vlnkcsls5);
    }
}
