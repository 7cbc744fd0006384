/*
 * Activity that calls computeTimestamp before inflating its layout and drops the result. The
 * method returns a constant without touching any view, so moving the call after setContentView
 * changes nothing. refreshBanner has an empty body.
 */
package junk9.et3.htkil108;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Udxfk12Activity extends Activity {

    public static void refreshBanner(long bannerId) {
    }

    public static long computeTimestamp(double seed, long offset, double increment, float mod) {
        return 6242829532621901448L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeTimestamp(0.9530962710865559, 2657239117670920408L, 0.7806942366511731, 0.8088975f);

        setContentView(R.layout.junk9_et3_htkil108_activity_udxfk12);
    }
}
