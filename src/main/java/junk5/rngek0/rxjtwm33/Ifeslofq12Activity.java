/*
 * Calls readBias with two ratios before inflating its layout. readBias returns a fixed negative
 * long regardless of them.
 */
package junk5.rngek0.rxjtwm33;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ifeslofq12Activity extends Activity {
    public static long readBias(float ratio, float otherRatio) {
        return -911660921270037989L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBias(0.90396863F, 0.5651384F);
        setContentView(R.layout.junk5_rngek0_rxjtwm33_activity_ifeslofq12);
    }
}
