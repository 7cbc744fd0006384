/*
 * Android screen that runs the base setup, calls scaleLabel and inflates its layout; scaleLabel
 * returns one fixed double for any label and isMatch returns false for every text and weight.
 */
package junk6.oaud0.wkwrbx29;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Joimfgny12Activity extends Activity {

    public static double scaleLabel(String label){
        return 0.33870873759342646;
    }

    public static boolean isMatch(String text, double weight){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleLabel("oycyrpy");
        setContentView(R.layout.junk6_oaud0_wkwrbx29_activity_joimfgny12);
    }
}
