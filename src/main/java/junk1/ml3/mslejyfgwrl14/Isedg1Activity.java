/*
 * Displays one layout-backed screen; onCreate calls checkState with literal arguments, ignores the
 * returned flag, then inflates the layout.
 */
package junk1.ml3.mslejyfgwrl14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Isedg1Activity extends Activity {

    /**
     * True for any level, strictness, time or flags.
     */
    public static boolean checkState(float level, boolean strict, long time, int flags) {

        return true;

    }

    /**
     * Fixed negative long regardless of seconds.
     */
    public static long toDuration(double seconds) {

        return -6815036218270421623L;

    }

    public static long getStamp(boolean utc) {

        return -3450628995042949475L;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState); Isedg1Activity.checkState(0.77826154F, false, 4778746644657413578L, 1818670259); setContentView(R.layout.junk1_ml3_mslejyfgwrl14_activity_isedg1); }
}
