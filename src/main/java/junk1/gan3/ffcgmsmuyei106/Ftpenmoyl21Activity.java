/*
 * Calls the empty updateStatus with literal flags and a long before inflating a fixed layout; the
 * remaining helpers are not called here and return constants whatever they receive.
 */
package junk1.gan3.ffcgmsmuyei106;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ftpenmoyl21Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateStatus(false, 5348191500281925653L, true);
        setContentView(R.layout.junk1_gan3_ffcgmsmuyei106_activity_ftpenmoyl21);
    }

    public static void updateStatus(boolean seed1, long seed2, boolean seed3) {
    }

    /**
     * Neither string is read, so a null seed4 or seed5, or a NaN seed6 or seed7, still gives the
     * same double.
     */
    public static double computeDelta(String seed4, String seed5, float seed6, double seed7) {
        return 0.5037130509421031;
    }

    public static String formatTag(int seed7) {
        return "obvhwajasm";
    }

    public static float readScale(int seed8) {
        return 0.93230630f;
    }
}
