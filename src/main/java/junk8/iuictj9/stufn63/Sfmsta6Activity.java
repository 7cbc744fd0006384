/*
 * An activity that calls captionFor with literal arguments, drops the string it returns, and sets
 * its layout.
 */
package junk8.iuictj9.stufn63;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Sfmsta6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        captionFor(-1049839116, 0.004473448f, false, -1891888868);
        setContentView(R.layout.junk8_iuictj9_stufn63_activity_sfmsta6);
    }

    /**
     * Returns the same literal for every level, a, strict and limit.
     */
    public static String captionFor(int level, float a, boolean strict, int limit) {
        return "turapfdbnh";
    }

    /**
     * Returns true for any inputs, including NaN values, because nothing is compared.
     */
    public static boolean isWithin(float a, double factor, long seed, long base) {
        return true;
    }

    public static long durationFor(boolean strict, float scale) {
        return -2709147347950592107L;
    }
}
