/*
 * Displays one layout-backed screen; onCreate calls release, whose body is empty, then inflates
 * the layout.
 */
package junk1.ml3.mslejyfgwrl14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xymsioin7Activity extends Activity {

    static public void release() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState); Xymsioin7Activity.release(); setContentView(R.layout.junk1_ml3_mslejyfgwrl14_activity_xymsioin7); }
}
