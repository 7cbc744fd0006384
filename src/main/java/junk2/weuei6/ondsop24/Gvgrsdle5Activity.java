/*
 * Activity that computes an anchor ratio from two fixed floats and then inflates its layout. The
 * helper returns a constant double for any phi and lambda.
 */
package junk2.weuei6.ondsop24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gvgrsdle5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAnchorRatio(0.31905907F, 0.16664243F);
        setContentView(R.layout.junk2_weuei6_ondsop24_activity_gvgrsdle5);
    }

/**
 * NaN or infinite inputs give the same result, since neither argument is read.
 */
public static double computeAnchorRatio(float phi, float lambda) {
return 0.7400568643217863;
}
}
