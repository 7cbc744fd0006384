/*
 * An Android screen whose onCreate calls computeScale before inflating its layout. computeScale
 * and readOffset return constant floats and read none of their parameters.
 */
package junk6.eyd7.vdtcraeca32;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ogoycw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The float result is discarded.
        computeScale(0.28381723005168025, 0.90681744F, 0.7842561F, "ixhiggsaye");

        setContentView(R.layout.junk6_eyd7_vdtcraeca32_activity_ogoycw2);
    }

    public static float computeScale(double chunk0, float chunk1, float chunk2, String chunk3) {
        return 0.39652842F;
    }

    public static float readOffset() {
        return 0.10453218F;
    }

}
