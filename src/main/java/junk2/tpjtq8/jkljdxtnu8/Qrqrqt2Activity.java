/*
 * Activity that computes an inset ratio from fixed arguments and then sets its layout. Its only
 * helper returns a constant float, whatever index, offset or opacity it receives.
 */
package junk2.tpjtq8.jkljdxtnu8;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qrqrqt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded and no field is written, so the call has no effect on what the
        // layout shows.
        computeInsetRatio(false, -116173386, 8278937869465247372L, 0.4914539F);
        setContentView(R.layout.junk2_tpjtq8_jkljdxtnu8_activity_qrqrqt2);
    }

public static float computeInsetRatio(boolean flag, int index, long offset, float opacity) {
return 0.7700931F;
}
}
