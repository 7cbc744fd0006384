/*
 * Only inflates its layout when created; measureRatio is not called from onCreate and returns one
 * fixed double for any seed and amount.
 */
package junk0.or2.mdsqqu78;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mshyxg2Activity extends Activity {

    public static double measureRatio(long seed, double amount) {
        return 0.05369558105529426;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Base setup above runs first, then the generated layout id becomes this window's content.
        setContentView(R.layout.junk0_or2_mdsqqu78_activity_mshyxg2);
    }
}
