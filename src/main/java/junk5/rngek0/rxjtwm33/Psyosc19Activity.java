/*
 * onCreate calls isReachable, which is false for any two longs and count, and then inflates this
 * activity's layout.
 */
package junk5.rngek0.rxjtwm33;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Psyosc19Activity extends Activity {
    public static boolean isReachable(long value, long otherValue, int count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReachable(-4570296965747754595L, -2595766138845945387L, 1320859534);
        setContentView(R.layout.junk5_rngek0_rxjtwm33_activity_psyosc19);
    }
}
