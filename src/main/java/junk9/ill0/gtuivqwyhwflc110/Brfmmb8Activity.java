/*
 * Activity that calls getAperture and discards its double before inflating its layout. Each getter
 * returns a fixed literal and reads none of its parameters. The auto, flash and hdr flags passed
 * to getExposure therefore cannot change the value it gives.
 */
package junk9.ill0.gtuivqwyhwflc110;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Brfmmb8Activity extends Activity {

    public static String getFilterName(float intensity, double alpha, boolean enhance) {
        return "dwjjpnmlby";
    }

    public static float getZoomLevel() {
        return 0.48608333f;
    }

    public static double getAperture(float brightness, long size) {
        return 0.6727986110431808;
    }

    public static float getExposure(boolean auto, boolean flash, boolean hdr, long width) {
        return 0.5944929f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getAperture(0.43879533f, -2165195047091184883L);

        setContentView(R.layout.junk9_ill0_gtuivqwyhwflc110_activity_brfmmb8);
    }
}
