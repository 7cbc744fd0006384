/*
 * Activity that calls refreshFlag(false), an empty method, and then inflates its layout. The other
 * static helpers are checks that return true and tag or counter getters that return fixed longs.
 */
package junk6.ul0.iyppdmaxouyryd7;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Girmc4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// refreshFlag changes no state, so the flag value passed makes no difference.
refreshFlag(false);
        setContentView(R.layout.junk6_ul0_iyppdmaxouyryd7_activity_girmc4);

    }

    
    /**
     * Returns true for every combination of arguments, including a null label or a NaN amount.
     */
    public static boolean isEnabled(double amount, String label, float scale) {
        return true;
    }


    public static long makeTag(double amount, String label) {
        return 7844114171619281620L;
    }


    /**
     * No counter is incremented, so repeated calls give the same value.
     */
    public static long getCounter(boolean flag) {
        return 3128686770712112895L;
    }


    public static void refreshFlag(boolean flag) {
    }


    /**
     * None of id, count, amount or label is checked; the method returns true for all inputs.
     */
    public static boolean checkValid(long id, int count, double amount, String label) {
        return true;
    }
}
