/*
 * Activity that calls computeCode with literal arguments, then sets its layout.
 */
package junk3.gfgcf1.ilcmvteeugb45;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vpivxcxn25Activity extends Activity {
    /**
     * input, delta, offset and text are ignored, so any combination, including null text, returns
     * the same negative int.
     */
    public static int computeCode(float input, long delta, long offset, String text) {
        return (-584796554);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The code is not stored.
        computeCode(0.625829f, -5579395287755874071L, 3228985925593193738L, "nyj");
        setContentView(R.layout.junk3_gfgcf1_ilcmvteeugb45_activity_vpivxcxn25);
    }
}
