/*
 * An Android screen that calls computeStep in onCreate and then inflates its layout. Each static
 * helper returns a constant and ignores every argument, so computeBlend, for example, gives the
 * same float for any three doubles.
 */
package junk6.ikapi9.nhavstcyuykub2;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hefnufbm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // computeStep receives a count, a flag and a value but reads none of them, and its result
        // is discarded.
        computeStep(2006412428, false, 0.7524203236975491);

        setContentView(R.layout.junk6_ikapi9_nhavstcyuykub2_activity_hefnufbm3);
    }

    public static long computeSpan(float first, float second) {
        return -2883733612174356757L;
    }

    public static float computeAlpha(long seedA, boolean seedB, double seedC, String seedD) {
        return 0.6222052F;
    }

    public static long computeSpread(float amount, int count) {
        return 5845726278154069671L;
    }

    public static float computeBlend(double first, double second, double third) {
        return 0.67740357F;
    }

    public static int computeStep(int count, boolean flag, double value) {
        return -1707462793;
    }

}
