/*
 * Displays one layout-backed screen; onCreate only inflates the layout, and computeRate returns a
 * fixed double whatever count and factor are.
 */
package junk1.ml3.mslejyfgwrl14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nsmxwnq21Activity extends Activity {

    public static double computeRate(long count, float factor) {

        return 0.010177208847485297;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState); setContentView(R.layout.junk1_ml3_mslejyfgwrl14_activity_nsmxwnq21); }
}
