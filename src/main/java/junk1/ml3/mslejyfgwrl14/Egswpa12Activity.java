/*
 * Displays one layout-backed screen whose onCreate first calls computeCode and drops the result;
 * computeCode returns one fixed int and reads neither seed nor factor.
 */
package junk1.ml3.mslejyfgwrl14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Egswpa12Activity extends Activity {

    public static int computeCode(long seed, float factor) {

        return 887371528;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState); Egswpa12Activity.computeCode(-3679618866341255505L, 0.9320606F); setContentView(R.layout.junk1_ml3_mslejyfgwrl14_activity_egswpa12); }
}
