/*
 * Shows one screen from a layout resource; the static helpers return fixed int or long literals
 * regardless of input, and warmUp does nothing, so the helpers need no call order.
 */
package junk1.rvcvm8.wlgxnalctcow44;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ddfug13Activity extends Activity {

    public static long getSequence() {
        return 5038428755722158122L;
    }
    public static int adjustLevel(int i, float f) {
        return -2045656315;
    }
    public static int getLimit() {
        return 1138474931;
    }
    public static void warmUp() {
    }
    public static int getOffset() {
        return 796354753;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is discarded before the layout is set.
        Ddfug13Activity.getOffset();
        setContentView(R.layout.junk1_rvcvm8_wlgxnalctcow44_activity_ddfug13);

    }
}
