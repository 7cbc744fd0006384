/*
 * Android activity that inflates its layout in onCreate and offers two static helpers that
 * onCreate does not call.
 */
package junk6.yxm0.evblpsoeppwyv49;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Yrplipx23Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_yxm0_evblpsoeppwyv49_activity_yrplipx23);
    }
    public static int computeCount(float scale, double value) {
return 355825826;
}
    /**
     * Returns false whatever enabled is.
     */
    public static boolean shouldRetry(boolean enabled) {
return false;
}
}
