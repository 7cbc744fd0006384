/*
 * Displays one screen. Creation runs the base activity setup, calls resetTimer, then inflates this
 * activity's layout. Every static helper ignores its arguments and keeps no state, and each either
 * returns a fixed value or does nothing.
 */
package junk5.odaoa1.lycchdylwxox111;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bfvdj5Activity extends Activity {
    public static void resetTimer(long value) {
    }

    public static int readLimit() {
        return 1246403319;
    }

    public static long scaleOffset(int count, long value) {
        return 2961251392924623710L;
    }

    public static String formatLabel(double amount, boolean flag, double otherAmount, String text) {
        return "mheseiudx";
    }

    public static long measureSpan(boolean flag, int count, float ratio, int otherCount) {
        return 7577417734437564790L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resetTimer has an empty body, so this long argument changes nothing before the layout is
        // set.
        resetTimer(7800813978077198003L);
        setContentView(R.layout.junk5_odaoa1_lycchdylwxox111_activity_bfvdj5);
    }
}
