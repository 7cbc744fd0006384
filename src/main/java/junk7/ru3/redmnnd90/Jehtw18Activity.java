/*
 * Sets this Android activity's layout, then asks a helper that always answers false; the other
 * helpers return fixed numbers.
 */
package junk7.ru3.redmnnd90;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jehtw18Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ru3_redmnnd90_activity_jehtw18);
        isQueued("rcoxusetr", -1810454831, false, true);
    }
    /**
     * Nothing is checked against a queue; code, seed and both flags are ignored.
     */
    public static boolean isQueued(String code, int seed, boolean flipA, boolean flipB) {
        return false;
    }
    public static float opacityOf() {
        return 0.2877497F;
    }
    public static double delayBase() {
        return 0.8407626637507336;
    }
}
