/*
 * Inflates its layout, then calls isVisible with fixed flags, amount and mask; the remaining
 * helpers return constants without reading their inputs, and none of them touches fields or the
 * view.
 */
package junk2.ng3.eksfrodwelvbdb51;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cgnvm15Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ng3_eksfrodwelvbdb51_activity_cgnvm15);
        isVisible(true,6245359656859643650L,0.78696644F,true);
    }

    public static float readScale(String label) {
        return 0.5505636F;
    }

    public static float readBias(boolean forced) {
        return 0.22629887F;
    }

    public static int pickIndex(float ratioB, double level, String source, float weight) {
        return 1509636532;
    }

    /**
     * Gives false even when forced and immediate are both true.
     */
    public static boolean isVisible(boolean forced, long amount, float mask, boolean immediate) {
        return false;
    }

}
