/*
 * Activity that calls a delay getter returning a fixed negative long, then sets its layout.
 */
package junk3.gfgcf1.ilcmvteeugb45;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rsyjj9Activity extends Activity {
    public static long getDelay() {
        return (-5786775881196645798L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delay is not applied or stored; the layout is set immediately.
        getDelay();
        setContentView(R.layout.junk3_gfgcf1_ilcmvteeugb45_activity_rsyjj9);
    }
}
