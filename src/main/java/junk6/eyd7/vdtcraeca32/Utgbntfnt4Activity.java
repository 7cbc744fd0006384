/*
 * An Android screen whose onCreate calls computeRatio and then sets its layout. Each static helper
 * ignores its arguments: the ones that return a value give a constant, and applyAdjustment does
 * nothing.
 */
package junk6.eyd7.vdtcraeca32;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Utgbntfnt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs before setContentView, but it touches no view or field, so moving it after the
        // layout would change nothing.
        computeRatio(0.5176011f, "bkibxffkgm", -3787171080353825124L, 0.36153230364442346);

        setContentView(R.layout.junk6_eyd7_vdtcraeca32_activity_utgbntfnt4);
    }

    public static double computeRatio(float seedA, String seedB, long seedC, double seedD) {
        return 0.06521401686729345;
    }

    public static double readBias() {
        return 0.3023684641461307;
    }

    public static void applyAdjustment(double value, float amount, int count) {
    }

    public static long computeDelay(double value, int count) {
        return -8952169701251080904L;
    }

    public static int computeIndex(int baseCount, String groupName) {
        return -915274286;
    }

}
