/*
 * Displays one layout-backed screen. onCreate runs prepare, whose body is empty, before inflating
 * the layout. The other static helpers return fixed values whatever their arguments.
 */
package junk1.ml3.mslejyfgwrl14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fwqwsqm14Activity extends Activity {

    public static String getLabel(boolean upperCase) {

        return "ppxoc";

    }

    public static void prepare() {

    }

    public static double getScale() {

        return 0.038926128410318284;

    }

    public static int getLimit(float factor) {

        return 203514057;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState); Fwqwsqm14Activity.prepare(); setContentView(R.layout.junk1_ml3_mslejyfgwrl14_activity_fwqwsqm14); }
}
