/*
 * Displays one layout-backed screen whose onCreate calls computeHash with literal arguments and
 * discards the result before inflating the layout.
 */
package junk1.ml3.mslejyfgwrl14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Guhbpcsxd19Activity extends Activity {

    public static boolean isMatch(double value, String pattern) {

        return false;

    }

    /**
     * Result is fixed; seed, text, salt and weight are not read.
     */
    public static int computeHash(int seed, String text, int salt, double weight) {

        return -704247358;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState); Guhbpcsxd19Activity.computeHash(-1739578438, "qts", -888496081, 0.27551877569194916); setContentView(R.layout.junk1_ml3_mslejyfgwrl14_activity_guhbpcsxd19); }
}
