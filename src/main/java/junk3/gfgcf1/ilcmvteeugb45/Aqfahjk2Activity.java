/*
 * Activity that, on creation, calls an empty static method and then inflates its single layout
 * resource as the content view.
 */
package junk3.gfgcf1.ilcmvteeugb45;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Aqfahjk2Activity extends Activity {
    /**
     * Has an empty body, so every argument value is accepted and ignored.
     */
    public static void applyScale(float input) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.4437136f);
        setContentView(R.layout.junk3_gfgcf1_ilcmvteeugb45_activity_aqfahjk2);
    }
}
