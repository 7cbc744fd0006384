/*
 * On creation, calls countMatches with literal strings and numbers and discards the count, then
 * inflates a fixed layout; isWithinBounds, pickWeight and calcPenalty are not called here and
 * return constants.
 */
package junk1.gan3.ffcgmsmuyei106;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Seehfbjl19Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches("xbatcj", "cpcautxlr", 6338925858461695894L, 0.18645155909722877);
        setContentView(R.layout.junk1_gan3_ffcgmsmuyei106_activity_seehfbjl19);
    }

    public static boolean isWithinBounds(float seed1, int seed2) {
        return true;
    }

    public static double pickWeight(boolean seed3) {
        return 0.6899807924099203;
    }

    public static double calcPenalty(float seed4, boolean seed5) {
        return 0.35238847914607696;
    }

    /**
     * Does not compare seed6 with seed7; the same positive int comes back for any input.
     */
    public static int countMatches(String seed6, String seed7, long seed8, double seed9) {
        return 1750840829;
    }
}
