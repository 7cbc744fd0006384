/*
 * Activity that computes a step ratio from a fixed int and then sets its layout. Both helpers
 * return double constants and share no state.
 */
package junk2.weuei6.ondsop24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rjbnrvlv10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStepRatio(-1108241662);
        setContentView(R.layout.junk2_weuei6_ondsop24_activity_rjbnrvlv10);
    }

/**
 * A negative step, like the one passed in onCreate, is not validated; the same ratio comes back
 * for any step.
 */
public static double computeStepRatio(int step) {
return 0.08354524665945118;
}
public static double computeBiasRatio() {
return 0.12068307133087608;
}
}
