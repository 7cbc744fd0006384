/*
 * Calls readOpacity, then inflates its layout; formatLabel and readOpacity return constants and
 * dispatchTick does nothing, so none of the helpers depends on call order.
 */
package junk2.ng3.eksfrodwelvbdb51;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fyujxawbc13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOpacity();
        setContentView(R.layout.junk2_ng3_eksfrodwelvbdb51_activity_fyujxawbc13);
    }

    /**
     * Returns "aby" for any tag and either primary value.
     */
    public static String formatLabel(String tag, boolean primary) {

        return "aby";
    }

    public static float readOpacity() {

        return 0.40998584F;
    }

    public static void dispatchTick(long delta, boolean commit, double gain) {
    }

}
