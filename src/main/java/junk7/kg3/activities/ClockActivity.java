/*
 * Calls advanceClock before inflating its layout. The four static helpers each return one constant
 * and keep no state between calls.
 */
package junk7.kg3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class ClockActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        advanceClock(6803106625833871025L);
        setContentView(R.layout.junk7_kg3_nefahgusxdfs104_activity_yqjrtmcub22);
    }

    /**
     * Returns the same long whatever stamp is passed, so repeated calls do not move forward from
     * the previous result.
     */
    public static long advanceClock(long stamp) {
        return -6423756479672705925L;
    }

    public static long mixSeeds(long left, long right, String label, boolean strict) {
        return -5984826738218286108L;
    }

    public static double ratioOf(long total, long remaining) {
        return 0.4233050332987104;
    }

    public static long spanFor(int levels, float jitter, float step) {
        return 6870652272197472015L;
    }
}
