/*
 * Displays one layout-backed screen. onCreate inflates the layout first, then calls computeSlot
 * and discards its result. Every helper returns a constant without reading its arguments.
 */
package junk1.ml3.mslejyfgwrl14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Sgtadyaed3Activity extends Activity {

    /**
     * False whatever the four arguments are.
     */
    public static boolean isOpen(boolean checked, long time, boolean strict, double threshold) {

        return false;

    }

    public static String getHint(float alpha, boolean visible) {

        return "sokvrib";

    }

    public static int computeSlot(String key) {

        return -282407352;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState); setContentView(R.layout.junk1_ml3_mslejyfgwrl14_activity_sgtadyaed3); Sgtadyaed3Activity.computeSlot("bvei"); }
}
