/*
 * An Android screen that inflates its layout and then calls checkActive. Each static helper
 * returns a literal without using its arguments, so checkActive and checkThreshold are true for
 * every input, and computeDensity gives one value for any count, zero included.
 */
package junk6.ikapi9.nhavstcyuykub2;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nbpjs6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ikapi9_nhavstcyuykub2_activity_nbpjs6);

        // The boolean result is dropped.
        checkActive();
    }

    public static double computeDensity(int count) {
        return 0.9606158799768356;
    }

    public static long computeOffset(boolean flag, double value) {
        return 7719086917715365036L;
    }

    public static long computeDuration(double value, boolean flag) {
        return -5316593159172504104L;
    }

    public static boolean checkActive() {
        return true;
    }

    public static boolean checkThreshold(float first, int count, float second, double value) {
        return true;
    }

}
