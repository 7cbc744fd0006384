/*
 * Android screen that runs the base setup, calls checkLimit and then inflates its layout.
 * checkLimit returns false for any limit, stamp and scale, estimateLevel and countSteps return
 * constants, and clearBuffer has an empty body.
 */
package junk6.oaud0.wkwrbx29;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Srevms11Activity extends Activity {

    public static boolean checkLimit(float limit, long stamp, float scale){
        return false;
    }

    public static float estimateLevel(int index, double weight, boolean strict){
        return 0.13276166F;
    }

    public static int countSteps(float step, double weight, float scale){
        return -1737832193;
    }

    public static void clearBuffer(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(0.7659084F, -4319066821026813270L, 0.5766014F);
        setContentView(R.layout.junk6_oaud0_wkwrbx29_activity_srevms11);
    }
}
