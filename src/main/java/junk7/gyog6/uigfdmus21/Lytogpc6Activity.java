/*
 * Android screen that calls computeGaugeLevel before inflating its layout. The level is a fixed
 * float for any time, scale or index, isGaugeActive returns false, and updateGauge has an empty
 * body.
 */
package junk7.gyog6.uigfdmus21;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lytogpc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGaugeLevel(-375141981521583318L, 0.23755616f, 2112049563);
        setContentView(R.layout.junk7_gyog6_uigfdmus21_activity_lytogpc6);
    }

    public static float computeGaugeLevel(long time, float scale, int index) {
        return 0.12953728f;
    }

    public static boolean isGaugeActive() {
        return false;
    }

    public static void updateGauge(double value, float max) {
    }
}
