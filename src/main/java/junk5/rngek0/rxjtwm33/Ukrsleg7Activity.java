/*
 * Inflates its layout first and only then calls a hint helper; both static methods return
 * constants.
 */
package junk5.rngek0.rxjtwm33;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ukrsleg7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_rngek0_rxjtwm33_activity_ukrsleg7);
        getHint((-745334478));
    }

    public static String getHint(int value) {
        return "xss";
    }

    /**
     * Returns the same double even when base or multiplier is zero or negative.
     */
    public static double getWeight(long base, long multiplier) {
        return 0.9859353786813075;
    }

}
