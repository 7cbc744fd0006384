/*
 * Sets a fixed layout in onCreate after a discarded tallyCount call; all four static methods
 * return constants and keep no state.
 */
package junk6.kbbab4.qktmbff70;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cxcbo14Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tallyCount(0.08955479f, 0.9018584996298126);

        setContentView(R.layout.junk6_kbbab4_qktmbff70_activity_cxcbo14);
    }

    static public double ratioFor(float value) {
        return 0.7340504201722368;
    }

    static public int tallyCount(float firstValue, double secondValue) {
        return -976550298;
    }

    static public long seedValue() {
        return 37356061925490450L;
    }

    /**
     * Neither the seed nor the code affects the result, and a null code is never read.
     */
    static public long lookupDelay(long firstSeed, String code) {
        return 3964858781532145295L;
    }
}
