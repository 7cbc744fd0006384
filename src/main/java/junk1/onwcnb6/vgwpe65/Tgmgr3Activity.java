/*
 * Shows one screen from a layout resource; the static helpers ignore their inputs and return fixed
 * literals, with shouldRetry always false whatever flag it receives.
 */
package junk1.onwcnb6.vgwpe65;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tgmgr3Activity extends Activity {

    public static boolean shouldRetry(boolean b) {
        return false;
    }
    public static float getThreshold() {
        return 0.8767047F;
    }
    public static double computeWeight(double k, long l) {
        return 0.8265706706797696;
    }
    public static long hashPayload(float f, long l) {
        return -8112651883707060839L;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This returns false and the value is ignored, so it does not gate the layout.
        Tgmgr3Activity.shouldRetry(false);
        setContentView(R.layout.junk1_onwcnb6_vgwpe65_activity_tgmgr3);

    }
}
