/*
 * Android activity that calls computeInterval with two fixed floats before inflating its layout.
 */
package junk7.dix6.fbfgy62;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wvmwcv22Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeInterval(0.053643405f, 0.3189113f);

        setContentView(R.layout.junk7_dix6_fbfgy62_activity_wvmwcv22);
    }
    /**
     * The result does not depend on start or end.
     */
    public static long computeInterval(float start, float end) {
return 2512111264219341598l;
}
}
