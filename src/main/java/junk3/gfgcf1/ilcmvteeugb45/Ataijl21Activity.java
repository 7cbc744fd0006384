/*
 * Activity whose onCreate calls a constant-returning check and then sets its layout; the two
 * static helpers return fixed values and touch no state.
 */
package junk3.gfgcf1.ilcmvteeugb45;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ataijl21Activity extends Activity {
    public static boolean isReady() {
        return (false);
    }

    /**
     * Returns the same long for any seed, so varying the argument cannot change the result.
     */
    public static long computeSeed(long seed) {
        return (-2423620100029652677L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned false is not kept, so creation never branches on it.
        isReady();
        setContentView(R.layout.junk3_gfgcf1_ilcmvteeugb45_activity_ataijl21);
    }
}
