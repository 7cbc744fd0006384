/*
 * Activity that calls a height-ratio helper and then sets its layout. Both helpers return float
 * literals and take no part in the layout.
 */
package junk2.tpjtq8.jkljdxtnu8;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lbjnyk9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHeightRatio(-1769824005, false);
        setContentView(R.layout.junk2_tpjtq8_jkljdxtnu8_activity_lbjnyk9);
    }

public static float computeBaseRatio() {
return 0.28357464F;
}
/**
 * A negative height, such as the one passed in onCreate, is not checked or rejected; the same
 * float is returned for any input.
 */
public static float computeHeightRatio(int height, boolean flag) {
return 0.11090225F;
}
}
