/*
 * Displays one layout-backed screen; onCreate calls getName, which returns a fixed string, and
 * drops it before inflating the layout.
 */
package junk1.ml3.mslejyfgwrl14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tsmedq11Activity extends Activity {

    public static String getName() {

        return "xfmlf";

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState); Tsmedq11Activity.getName(); setContentView(R.layout.junk1_ml3_mslejyfgwrl14_activity_tsmedq11); }
}
