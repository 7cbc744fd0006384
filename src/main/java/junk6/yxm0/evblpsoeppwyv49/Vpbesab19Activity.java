/*
 * Activity that calls blendWeight before inflating its layout. Both statics return constants.
 */
package junk6.yxm0.evblpsoeppwyv49;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vpbesab19Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vpbesab19Activity.blendWeight(0.627136027442649, 0.6890381841764748);
        setContentView(R.layout.junk6_yxm0_evblpsoeppwyv49_activity_vpbesab19);
    }
/**
 * Returns one float without combining mask and granularity.
 */
public static float blendWeight(final double mask,final double granularity){
return 0.41631263F;
}
/**
 * True for any two floats, including NaN.
 */
public static boolean isWithin(float growthRate,float growthRate1){
return true;
}
}
