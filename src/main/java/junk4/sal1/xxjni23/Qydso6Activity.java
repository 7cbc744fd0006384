/*
 * Android activity that inflates its layout, then calls computeScore with literal longs and flags
 * and discards the double it returns; both static helpers return fixed doubles regardless of
 * input.
 */
package junk4.sal1.xxjni23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qydso6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_sal1_xxjni23_activity_qydso6);

        computeScore(5657516617522053030L, true, 4903696742648239444L, false);
    }

    public static double readWeight() {
        return 0.1354916718050383;
    }

    public static double computeScore(long weight, boolean flag, long key, boolean threshold) {
        return 0.3995137691409054;
    }
}
