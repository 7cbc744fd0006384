/*
 * Android activity that sets its content view and then calls computeDuration; both helpers return
 * constants.
 */
package junk7.dix6.fbfgy62;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wsygrheld1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_dix6_fbfgy62_activity_wsygrheld1);
        computeDuration(0.22033739f);
    }
    /**
     * Count and label are not read, so null is accepted.
     */
    public static float computeDensity(boolean enabled, int count, String label) {
return 0.5445793f;
}
    public static long computeDuration(float scale) {
return -1913985050428197762l;
}
}
