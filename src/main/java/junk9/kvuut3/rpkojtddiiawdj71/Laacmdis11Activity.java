/*
 * Shows one layout screen. onCreate inflates the layout first and only then calls weighSample,
 * discarding the double it returns.
 */
package junk9.kvuut3.rpkojtddiiawdj71;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Laacmdis11Activity extends Activity {
    /**
     * Returns a constant regardless of stamp, a, v and v2.
     */
    public static double weighSample(long stamp, float a, double v, double v2) {
        return 0.40157171533699343;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_kvuut3_rpkojtddiiawdj71_activity_laacmdis11);
        weighSample(159094631406833008L, 0.64183164F, 0.6542747421084206, 0.6589581234941468);
    }
}
