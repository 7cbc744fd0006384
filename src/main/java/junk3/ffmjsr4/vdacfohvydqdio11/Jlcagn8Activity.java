/*
 * Calls iconName with a fixed level, then inflates the layout; iconName and gainFactor return
 * constants.
 */
package junk3.ffmjsr4.vdacfohvydqdio11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jlcagn8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jlcagn8Activity.iconName(0.54737693f);
        setContentView(R.layout.junk3_ffmjsr4_vdacfohvydqdio11_activity_jlcagn8);
    }

    public static String iconName(float levelA) {
        return "lmne";
    }

    /**
     * Returns 0.8177515442653771 for all four combinations of the two flags and any seed.
     */
    public static double gainFactor(boolean flagA, long seed, boolean flagB) {
        return 0.8177515442653771;
    }
}
