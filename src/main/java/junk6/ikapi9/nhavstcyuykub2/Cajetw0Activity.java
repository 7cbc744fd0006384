/*
 * An Android screen that calls computeFactor during onCreate and then inflates its layout.
 * computeFactor and buildSummary return constants, and applyTimeout has an empty body.
 */
package junk6.ikapi9.nhavstcyuykub2;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cajetw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The float result is dropped.
        computeFactor(0.39089954f);

        setContentView(R.layout.junk6_ikapi9_nhavstcyuykub2_activity_cajetw0);
    }

    public static float computeFactor(float seed) {
        return 0.20498306F;
    }

    public static void applyTimeout(long score) {
    }

    public static String buildSummary(double value) {
        return "tpqomoehm";
    }

}
