/*
 * Android screen that calls getZoomLevel before inflating its layout. The zoom level and step
 * count are literals, so direction, smoothing, duration and scale never change them.
 */
package junk7.gyog6.uigfdmus21;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qmyxthw18Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getZoomLevel();
        setContentView(R.layout.junk7_gyog6_uigfdmus21_activity_qmyxthw18);
    }

    public static double getZoomLevel() {
        return 0.7644424182288927;
    }

    public static int computeZoomSteps(boolean in, boolean smooth, long duration, float scale) {
        return -961793393;
    }
}
