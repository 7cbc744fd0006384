/*
 * Displays one layout-backed screen. onCreate calls configure before inflating the layout;
 * configure and setCapacity both have empty bodies, so no setting is stored.
 */
package junk1.ml3.mslejyfgwrl14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xnthmtl0Activity extends Activity {

    static public void setCapacity(int capacity) {

    }

    public static void configure(boolean enabled, String name, int size) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState); Xnthmtl0Activity.configure(true, "fvrsownq", 1211646385); setContentView(R.layout.junk1_ml3_mslejyfgwrl14_activity_xnthmtl0); }
}
