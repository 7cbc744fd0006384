/*
 * Activity that inflates its layout and then calls tuneOffset. Its five static helpers each return
 * a fixed value and share no state.
 */
package junk6.yxm0.evblpsoeppwyv49;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Buexg21Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yxm0_evblpsoeppwyv49_activity_buexg21);
        Buexg21Activity.tuneOffset(0.7283463F, "mgfpcxc");
    }
/**
 * Returns the same double for any flag and seed.
 */
public static double weighValue(boolean flag,double seed){
return 0.34579440550638063;
}
/**
 * Returns one float whatever weight and levels are.
 */
public static float measureGain(final double weight,final int levels){
    return 0.29951715F;
}
public static double scoreLevel(boolean id,float rate){
return 0.03770121610388;
}
/**
 * Neither parameter is read, so the result is one float constant and a null string is accepted.
 */
public static float tuneOffset(float scale,String scale1){
return 0.7200273F;
}
/**
 * Returns a fixed int for every id, offset and flag.
 */
public static int countSteps(int id,long offset,boolean flag){
    return 619416822;
}
}
