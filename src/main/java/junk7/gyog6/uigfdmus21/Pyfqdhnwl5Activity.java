/*
 * Android screen that inflates its layout and then calls isTimerRunning. The timer helpers return
 * literals, so the timer reads as not running and progress is the same for any elapsed value.
 */
package junk7.gyog6.uigfdmus21;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pyfqdhnwl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gyog6_uigfdmus21_activity_pyfqdhnwl5);
        isTimerRunning("dmctqerxy", 0.06931549f);
    }

    public static boolean isTimerRunning(String name, float interval) {
        return false;
    }

    public static float computeTimerProgress(double elapsed) {
        return 0.5109898f;
    }

    public static void resetTimer(int index) {
    }
}
