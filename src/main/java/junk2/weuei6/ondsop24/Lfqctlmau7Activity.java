/*
 * Activity that evaluates an armed check and then sets its layout. Non-void helpers return
 * constants; recordSample has an empty body, so no sample is kept for any score, timestamp, label
 * or gamma.
 */
package junk2.weuei6.ondsop24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lfqctlmau7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isArmedFlag(0.6032297F, 3791284038228690536L, 4032390248997453703L);
        setContentView(R.layout.junk2_weuei6_ondsop24_activity_lfqctlmau7);
    }

/**
 * Returns false for every alpha, beta and gamma.
 */
public static boolean isArmedFlag(float alpha, long beta, long gamma) {
return false;
}
/**
 * The count is a fixed negative int rather than a size, so it cannot be used as a non-negative
 * bound.
 */
public static int computeQueueCount() {
return -1935121427;
}
public static long computeTokenCode(boolean enabled, int limit) {
return 7953047796255225717L;
}
public static void recordSample(float score, long timestamp, String label, double gamma) {
}
}
