/*
 * Android screen that calls getChartZoom before inflating its layout. The chart helpers return
 * float or double literals whatever the label, size, padding, factor or digits, and setChartWindow
 * has an empty body.
 */
package junk7.gyog6.uigfdmus21;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cqumojyut10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getChartZoom();
        setContentView(R.layout.junk7_gyog6_uigfdmus21_activity_cqumojyut10);
    }

    public static float computeChartLabelWidth(String label, boolean bold, long size, long padding) {
        return 0.64223737f;
    }

    public static void setChartWindow(long window) {
    }

    public static float scaleChartValue(float value, float factor, String unit, int digits) {
        // Returns this value for every unit string, including null.
        return 0.07644111f;
    }

    public static double getChartZoom() {
        return 0.39382068723128294;
    }
}
