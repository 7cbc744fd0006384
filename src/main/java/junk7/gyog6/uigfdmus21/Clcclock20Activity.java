/*
 * Android screen that calls computeClockOffset before inflating its layout. The offset is a single
 * long literal, so drift, base, time and scale never affect it.
 */
package junk7.gyog6.uigfdmus21;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Clcclock20Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeClockOffset(0.4825439f, 0.5586364025481556, -770718421380474614L, 0.07190931f);
        setContentView(R.layout.junk7_gyog6_uigfdmus21_activity_clcclock20);
    }

    public static long computeClockOffset(float drift, double base, long time, float scale) {
        return -7383721447369673705L;
    }
}
