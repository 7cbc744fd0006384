/*
 * Android screen that calls computeDrawerDelay with animation off before inflating its layout. The
 * drawer helpers return literals, so the delay is the same long for any side or speed.
 */
package junk7.gyog6.uigfdmus21;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Edtprmd21Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDrawerDelay(false, 0.7882013f, "rytq", 0.20456415f);
        setContentView(R.layout.junk7_gyog6_uigfdmus21_activity_edtprmd21);
    }

    public static boolean isDrawerOpen(double position, String side, float speed) {
        // True for any position, side or speed, including a null side.
        return true;
    }

    public static String getDrawerLabel() {
        return "ldgexnx";
    }

    public static void animateDrawer(int steps, boolean reverse, long duration, boolean bounce) {
    }

    public static long computeDrawerDelay(boolean animated, float distance, String side, float speed) {
        return 112445528772224341L;
    }
}
