/*
 * Activity whose onCreate calls readWindow with fixed arguments before setContentView. Its three
 * static helpers return constant booleans or a constant long, whatever their parameters.
 */
package junk6.ul0.iyppdmaxouyryd7;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Otcbkxdy10Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// The negative count is accepted because readWindow does not use it, and the long result is
// dropped.
readWindow(true, -476550212);
        setContentView(R.layout.junk6_ul0_iyppdmaxouyryd7_activity_otcbkxdy10);

    }

    
    /**
     * Returns false for every amount and count.
     */
    public static boolean isAllowed(double amount, int count) {
        return false;
    }


    public static long readWindow(boolean flag, int count) {
        return 7943397311123036656L;
    }


    /**
     * Returns true for any count, scale or id, including zero or negative counts.
     */
    public static boolean shouldRetry(int count, float scale, long id) {
        return true;
    }
}
