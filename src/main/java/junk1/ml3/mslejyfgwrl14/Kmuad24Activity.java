/*
 * Displays one layout-backed screen. onCreate calls testFlag and discards its result before
 * inflating the layout. Each helper returns a constant and reads none of its parameters.
 */
package junk1.ml3.mslejyfgwrl14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kmuad24Activity extends Activity {

    public static int scoreItem(String item, double weight) {

        return -2074356637;

    }

    /**
     * False for every value and flag.
     */
    public static boolean testFlag(float value, int flag) {

        return false;

    }

    public static String getTitleText() {

        return "dwgscjblx";

    }

    public static boolean isActive() {

        return true;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState); Kmuad24Activity.testFlag(0.437994F, -383185666); setContentView(R.layout.junk1_ml3_mslejyfgwrl14_activity_kmuad24); }
}
