/*
 * Displays its layout in onCreate after calling cycleCount and dropping the result. The static
 * helpers share no state, and each returns a fixed literal whatever its arguments, so the order in
 * which they are called does not matter.
 */
package junk6.bbag3.evptm84;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Yfsbjcakl8Activity extends Activity {

    public static double offsetRatio(String label, double ratio, boolean flag) {
        return 0.7481476303711672;
    }
    public static int groupSize(long value, long value1, int count, float weight) {
        return 503730071;
    }
    public static long windowSize(boolean flag, int count, boolean flag1) {
        return 6663632669662811900L;
    }
    public static long cycleCount() {
        return 2138920371295519479L;
    }
    public static String sourceLabel(int count, String label, double ratio, String label1) {
        return "jpuf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // cycleCount takes no input and returns one constant long, so this call has no visible
        // outcome and does not change the layout that follows.
        cycleCount();
        setContentView(R.layout.junk6_bbag3_evptm84_activity_yfsbjcakl8);
    }
}
