/*
 * Android screen that runs the base setup, calls verifyPair and inflates its layout; verifyPair
 * returns false for any two values, weight and strict flag.
 */
package junk6.oaud0.wkwrbx29;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Usmwqr19Activity extends Activity {

    public static boolean verifyPair(long first, boolean strict, double weight, long second){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyPair(-4206960015457167409L, false, 0.25410966459087725, 1880701672505383986L);
        setContentView(R.layout.junk6_oaud0_wkwrbx29_activity_usmwqr19);
    }
}
