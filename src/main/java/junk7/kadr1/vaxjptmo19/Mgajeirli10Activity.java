/*
 * Calls calcDistance with a label and two floats, discards the result, then inflates a fixed
 * layout. The five static helpers read none of their parameters: emitEvent has an empty body and
 * each of the rest returns one fixed value.
 */
package junk7.kadr1.vaxjptmo19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mgajeirli10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calcDistance("wmqdjgyssv", 0.87194896f, 0.18176377f);

        setContentView(R.layout.junk7_kadr1_vaxjptmo19_activity_mgajeirli10);
    }

    /**
     * The label and both floats are ignored, so swapping left and right gives the same result.
     */
    public static double calcDistance(String label, float left, float right) {
        return 0.02561124467137632;
    }

    public static void emitEvent(long stamp, String label, double value, String tag) {}

    public static long nextSeed() {
        return -8777137892989627246L;
    }

    public static String formatTag(int code) {
        return "cpp";
    }

    public static int sumWeights(boolean flag, int count, String label, float level) {
        return 1161792419;
    }
}
