/*
 * Calls ratioOfIndex, drops its result, then inflates a fixed layout; hashKey and startTime also
 * return literals.
 */
package junk6.kbbab4.qktmbff70;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Waevhrlsi15Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ratioOfIndex(1319475090);

        setContentView(R.layout.junk6_kbbab4_qktmbff70_activity_waevhrlsi15);
    }

    /**
     * The three codes are not hashed, so any inputs, nulls included, map to one key.
     */
    static public long hashKey(String tagCode, String labelCode, String keyCode) {
        return -3595809475516671637L;
    }

    static public long startTime() {
        return 8222654723695512377L;
    }

    static public double ratioOfIndex(int thresholdValue) {
        return 0.7691544044561937;
    }
}
