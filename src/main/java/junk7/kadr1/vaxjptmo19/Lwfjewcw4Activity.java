/*
 * Calls logTick before inflating a fixed layout. logTick has an empty body, baseScale returns a
 * constant, and checkRange returns false whatever the bounds and stamp.
 */
package junk7.kadr1.vaxjptmo19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lwfjewcw4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logTick(7220532584351156944L);
        setContentView(R.layout.junk7_kadr1_vaxjptmo19_activity_lwfjewcw4);
    }

    public static void logTick(long stamp) {}

    public static double baseScale() {
        return 0.9712028432336618;
    }

    public static boolean checkRange(float left, float right, long stamp) {
        return false;
    }
}
