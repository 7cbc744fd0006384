/*
 * An Activity that only sets its layout in onCreate; beside it sit three static readers that each
 * return a fixed literal and need no call order.
 */
package junk8.ootvi6.fudyuuboij55;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ferjcg27Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ootvi6_fudyuuboij55_activity_ferjcg27);
    }

    public static float readThreshold() {
        return 0.14966476f;
    }

    public static long readTimestamp() {
        return -134180315548551101L;
    }

    /**
     * Answers false for every label, null or empty included, because the argument is never read.
     */
    public static boolean isEnabledFor(String label) {
        return false;
    }
}
