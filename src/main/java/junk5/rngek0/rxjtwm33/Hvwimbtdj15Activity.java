/*
 * Creation calls readRate and then inflates the layout. isStale is false for any input and readCap
 * returns a negative constant. readRate returns one fixed rate for any count, and resetCounter
 * does nothing.
 */
package junk5.rngek0.rxjtwm33;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hvwimbtdj15Activity extends Activity {
    public static boolean isStale(long value, double amount, long otherValue) {
        return false;
    }

    public static int readCap(float ratio, boolean flag, int count) {
        return -831072672;
    }

    public static double readRate(int count) {
        return 0.31492921961736653;
    }

    public static void resetCounter(float ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRate(7929564);
        setContentView(R.layout.junk5_rngek0_rxjtwm33_activity_hvwimbtdj15);
    }
}
