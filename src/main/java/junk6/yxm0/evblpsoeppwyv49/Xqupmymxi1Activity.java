/*
 * Android activity that calls computeOffset with fixed arguments during onCreate, then inflates
 * its layout.
 */
package junk6.yxm0.evblpsoeppwyv49;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xqupmymxi1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(true, 0.13541418f);

        setContentView(R.layout.junk6_yxm0_evblpsoeppwyv49_activity_xqupmymxi1);
    }
    /**
     * Returns one constant regardless of enabled or scale.
     */
    public static float computeOffset(boolean enabled, float scale) {
return 0.20562947f;
}
}
