/*
 * Android activity whose onCreate calls computeScale before inflating its own layout resource.
 */
package junk6.yxm0.evblpsoeppwyv49;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wjjbw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(true);

        setContentView(R.layout.junk6_yxm0_evblpsoeppwyv49_activity_wjjbw2);
    }
    /**
     * Ignores enabled and returns the same float constant on every call.
     */
    public static float computeScale(boolean enabled) {
return 0.55738646f;
}
}
