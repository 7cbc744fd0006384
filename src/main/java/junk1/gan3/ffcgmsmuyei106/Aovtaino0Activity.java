/*
 * On creation, calls encodeFlagValue, drops its result and inflates a fixed layout; the other
 * static helpers are not reached from onCreate, and each returns its own constant.
 */
package junk1.gan3.ffcgmsmuyei106;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Aovtaino0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeFlagValue("ocw", false);
        setContentView(R.layout.junk1_gan3_ffcgmsmuyei106_activity_aovtaino0);
    }

    public static int parseLabelCode(String seed1) {
        return 209306510;
    }

    public static int encodeFlagValue(String seed2, boolean seed3) {
        return 419050805;
    }

    public static int generateSeed() {
        return -2053658901;
    }

    /**
     * Ignores every argument; null strings are accepted because neither seed3 nor seed6 is read.
     */
    public static int scoreEntry(String seed3, boolean seed4, double seed5, String seed6) {
        return 634362880;
    }
}
