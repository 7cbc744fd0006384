/*
 * Inflates a fixed layout, then calls computeAverage with literal values and discards the double
 * it returns.
 */
package junk1.gan3.ffcgmsmuyei106;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lpwejuh18Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gan3_ffcgmsmuyei106_activity_lpwejuh18);
        computeAverage(3425329444186060727L, true, true);
    }

    /**
     * No averaging happens; the same double is returned for any seed1, seed2 and seed3.
     */
    public static double computeAverage(long seed1, boolean seed2, boolean seed3) {
        return 0.8844435617565669;
    }
}
