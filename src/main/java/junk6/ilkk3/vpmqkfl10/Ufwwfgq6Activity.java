/*
 * Activity that calls a normalising helper with a literal on creation, discards the result, and
 * inflates its layout; the other static helpers either do nothing or return constants.
 */
package junk6.ilkk3.vpmqkfl10;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ufwwfgq6Activity extends Activity {

    public static boolean isReady (float floor, double ceil) {
        return true;
    }

    /**
     * Empty; no notification is produced.
     */
    public static void notifyUser (int level, String message, String userTag) {}

    /**
     * Returns 0.2968070520351709 for any deadline.
     */
    public static double normalizeLevel (long deadline) {
        return 0.2968070520351709;
    }

    public static float averageSpeed (double result, long timeout, long deadline, int root) {
        return 0.12109882F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Ufwwfgq6Activity.normalizeLevel(-5074489787882999027L);

        setContentView(R.layout.junk6_ilkk3_vpmqkfl10_activity_ufwwfgq6);
    }

}
