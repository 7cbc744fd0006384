/*
 * An Activity that computes a factor from fixed inputs, ignores the double, and then sets its
 * layout.
 */
package junk8.ootvi6.fudyuuboij55;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ytpacqx10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(0.004302919f, false);
        setContentView(R.layout.junk8_ootvi6_fudyuuboij55_activity_ytpacqx10);
    }

    /**
     * Returns the same double for every baseline and flag.
     */
    public static double computeFactor(float baseline, boolean value) {
        return 0.03556448736300866d;
    }
}
