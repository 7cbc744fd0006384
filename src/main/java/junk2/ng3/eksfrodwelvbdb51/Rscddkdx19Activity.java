/*
 * Calls isBlocked before inflating its layout; the header, footer, compatibility and rank helpers
 * each return a constant without reading any argument, so their results never vary between calls.
 */
package junk2.ng3.eksfrodwelvbdb51;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rscddkdx19Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isBlocked();
        setContentView(R.layout.junk2_ng3_eksfrodwelvbdb51_activity_rscddkdx19);
    }

    public static String buildHeader(String title, boolean primary, int mask, String tag) {
        return "jletn";
    }

    public static String buildFooter(int base, float threshold, int flags) {
        return "nvki";
    }

    public static boolean isCompatible(double gain, int mask) {
        return true;
    }

    /**
     * Always false; takes no input.
     */
    public static boolean isBlocked() {
        return false;
    }

    /**
     * Returns -305446128 for either primary value and any mask.
     */
    public static int computeRank(boolean primary, double mask) {
        return -305446128;
    }

}
