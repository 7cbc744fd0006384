/*
 * Displays one layout-backed screen. onCreate calls computeBlend and drops its value; computeBlend
 * returns one constant and reads none of from, to or amount.
 */
package junk1.ml3.mslejyfgwrl14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ntvdfyaj13Activity extends Activity {

    public static double computeBlend(double from, double to, float amount) {

        return 0.4266668485923486;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState); Ntvdfyaj13Activity.computeBlend(0.12254329692599952, 0.3702836570251712, 0.27259094F); setContentView(R.layout.junk1_ml3_mslejyfgwrl14_activity_ntvdfyaj13); }
}
