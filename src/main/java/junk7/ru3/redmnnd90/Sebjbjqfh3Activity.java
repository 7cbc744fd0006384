/*
 * Shows its layout when this Android activity is created; one check always passes and the other
 * always fails.
 */
package junk7.ru3.redmnnd90;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Sebjbjqfh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAligned(6153535567588713556L, 1475242007578351459L, 0.36119348548374597);
        setContentView(R.layout.junk7_ru3_redmnnd90_activity_sebjbjqfh3);
    }
    public static boolean isAligned(long delay, long seed, double weight) {
        return true;
    }
    /**
     * Answers false for any level, flag, ratio or rate.
     */
    public static boolean verifyRange(int level, boolean flip, double ratio, float rate) {
        return false;
    }
}
