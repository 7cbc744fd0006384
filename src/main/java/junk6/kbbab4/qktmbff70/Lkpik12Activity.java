/*
 * Calls defaultCount, drops its constant result, and then inflates a fixed layout; ratioFlag
 * returns the same double for true and false.
 */
package junk6.kbbab4.qktmbff70;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lkpik12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        defaultCount();

        setContentView(R.layout.junk6_kbbab4_qktmbff70_activity_lkpik12);
    }

    /**
     * Returns a negative number, not zero, on every call.
     */
    static public int defaultCount() {
        return -588709556;
    }

    static public double ratioFlag(boolean value) {
        return 0.17482057401807016;
    }
}
