/*
 * Android activity that calls clearCache and then inflates its layout; the two compute helpers
 * return fixed numbers.
 */
package junk7.dix6.fbfgy62;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nhaqwny7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearCache();

        setContentView(R.layout.junk7_dix6_fbfgy62_activity_nhaqwny7);
    }
    public static int computeScore(String name, String label, int count, float scale) {
return -1084595001;
}
    public static long computeTotal(long stamp, float x, float y, long seed) {
return -6627524550757826422l;
}
    /**
     * Empty body, so no cache or other state is touched.
     */
    public static void clearCache() {
return;
}
}
