/*
 * Inflates this activity's layout in onCreate, after first calling mixBits and dropping its
 * result. The static helpers share no state, and each one returns a constant literal whatever
 * input it gets.
 */
package junk6.bbag3.evptm84;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Arrww3Activity extends Activity {

    public static long baseOffset() {
        return 6561188455015222013L;
    }
    public static float defaultRatio() {
        return 0.25786436F;
    }
    public static long mixBits(long value) {
        return -3857332363010075273L;
    }
    public static long hashSeed(double ratio, int count, String label) {
        return -462719257969057514L;
    }
    public static float scaleFactor(long value, boolean flag) {
        return 0.5484263F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any argument gives the same long back, so skipping or reordering this call would not
        // change what gets displayed.
        mixBits(1198257358480299918L);
        setContentView(R.layout.junk6_bbag3_evptm84_activity_arrww3);
    }
}
