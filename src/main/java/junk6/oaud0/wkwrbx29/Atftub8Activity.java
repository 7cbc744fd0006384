/*
 * Android screen that runs the base Activity setup, calls applyConfig with fixed arguments and
 * then inflates its layout. computeSeed, describeLabel and computeScale each return one constant
 * whatever their arguments, and applyConfig has an empty body.
 */
package junk6.oaud0.wkwrbx29;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Atftub8Activity extends Activity {

    public static long computeSeed(int index, long base){
        return 4734165334833218701L;
    }

    public static String describeLabel(String label){
        return "nrfodgasm";
    }

    public static float computeScale(double value){
        return 0.7905479F;
    }

    public static void applyConfig(float ratio, long stamp, float scale, int mode){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to be called, otherwise the activity fails with
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        applyConfig(0.5534681F, -7226608587076469216L, 0.4203723F, -1227869329);
        setContentView(R.layout.junk6_oaud0_wkwrbx29_activity_atftub8);
    }
}
