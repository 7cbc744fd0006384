/*
 * Inflates its layout after requesting a bias with fixed long, int and float values; logEvent is
 * empty and the other four statics return literals.
 */
package junk5.vciovh4.mdrbn43;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Sohpcf14Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBias(-9131031108554589350l, (-1052264563), (0.07983601f));
        setContentView(R.layout.junk5_vciovh4_mdrbn43_activity_sohpcf14);
    }

    /**
     * Records nothing, since the body is empty for any length, x and end.
     */
    public static void logEvent(double length, float x, String end) {
    }

    public static String getTagline(int angle, int value, boolean base, long score) {
        return "bwghy";
    }

    public static boolean isOpen() {
        return false;
    }

    public static double getBias(long total, int count, float source) {
        return 0.796059791753564;
    }

    /**
     * Returns true whether span is true or false.
     */
    public static boolean isAllowed(boolean span) {
        return true;
    }

}
