/*
 * Shows one screen from a layout resource; releaseSlot does nothing, and the other static helpers
 * return fixed literals regardless of input, with hasQuota always true.
 */
package junk1.rvcvm8.wlgxnalctcow44;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bfvdjgx16Activity extends Activity {

    public static void releaseSlot(int i) {
    }
    public static float readRatio(String v) {
        return 0.38034892F;
    }
    public static long openSession(String v, long l) {
        return -5858418601075555207L;
    }
    public static boolean hasQuota(long l) {
        return true;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_rvcvm8_wlgxnalctcow44_activity_bfvdjgx16);
        // openSession ignores both arguments, so the call opens nothing and its result is dropped.
        Bfvdjgx16Activity.openSession("oaid", -1894645801523042090L);

    }
}
