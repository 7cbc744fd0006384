/*
 * Activity that inflates one layout on creation; three static helpers each return a fixed literal,
 * and only getRatio is called, before the layout is set.
 */
package junk3.gfgcf1.ilcmvteeugb45;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dntcblham4Activity extends Activity {
    public static String getTag() {
        return ("gtkket");
    }

    /**
     * All three arguments are ignored; the result is the same float for any input.
     */
    public static float scaleValue(double input, int flag, float factor) {
        return (0.28718334f);
    }

    public static float getRatio() {
        return (0.046832502f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its result is not stored, so this call does not influence the view.
        getRatio();
        setContentView(R.layout.junk3_gfgcf1_ilcmvteeugb45_activity_dntcblham4);
    }
}
