/*
 * Inflates its layout in onCreate after calling pickIndex. Both helpers are static and return
 * literals.
 */
package junk6.bbag3.evptm84;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rgjwe5Activity extends Activity {

    public static double baseRate() {
        return 0.5432525706884498;
    }
    /**
     * pickIndex returns a negative int no matter what it is given, so its value cannot be used as
     * an array index.
     */
    public static int pickIndex(String label, double ratio, boolean flag, String label1) {
        return -232461115;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex("ynlknve",0.6108077409187916,true,"bnsienfho");
        setContentView(R.layout.junk6_bbag3_evptm84_activity_rgjwe5);
    }
}
