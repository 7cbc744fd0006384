/*
 * Android screen that calls getFrameRate with a fixed index before inflating its layout. Every
 * frame helper returns a literal or has an empty body, and no field ties them together.
 */
package junk7.gyog6.uigfdmus21;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cwbelvb12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFrameRate(1724204086);
        setContentView(R.layout.junk7_gyog6_uigfdmus21_activity_cwbelvb12);
    }

    public static double getFrameRate(int index) {
        return 0.44989206541207216;
    }

    public static boolean isFrameVisible(long time, float start, float end) {
        // Reports true for any time window, even when start is after end.
        return true;
    }

    public static int getFrameBudget() {
        return -174887220;
    }

    public static long computeFrameDuration(float speed, long time, int count, float scale) {
        return -3522467497595307265L;
    }

    public static void drawFrame(float scale, long time, double offset, long duration) {
    }
}
