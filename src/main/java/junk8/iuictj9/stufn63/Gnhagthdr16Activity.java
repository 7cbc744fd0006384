/*
 * An activity that only inflates its layout. Its static helpers are not called from onCreate, and
 * each returns a fixed boolean, string or long.
 */
package junk8.iuictj9.stufn63;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gnhagthdr16Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_iuictj9_stufn63_activity_gnhagthdr16);
    }

    public static boolean isDisabled() {
        return false;
    }

    public static String titleFor(float factor, int limit) {
        return "wklrd";
    }

    /**
     * Returns false for any value, seed and limit, because none of them is compared.
     */
    public static boolean acceptsInput(int value, long seed, int limit) {
        return false;
    }

    public static String defaultText() {
        return "lvucnuxln";
    }

    /**
     * The result does not depend on base or limit; every call yields the same negative long.
     */
    public static long offsetFor(long base, int limit) {
        return -2920320744699919156L;
    }
}
