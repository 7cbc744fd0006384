/*
 * Activity that calls weighGain before inflating its layout. The class also has a constant tag
 * picker and an empty logger.
 */
package junk6.yxm0.evblpsoeppwyv49;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Krsnu11Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Krsnu11Activity.weighGain(true, 0.95167136F, false);
        setContentView(R.layout.junk6_yxm0_evblpsoeppwyv49_activity_krsnu11);
    }
/**
 * Returns one float for all inputs.
 */
public static float weighGain(final boolean mapping,final float offset,final boolean fields){
return 0.30729908F;
}
/**
 * Returns the same string for every combination of arguments.
 */
public static String pickTag(boolean index,boolean timestamp,double code,double value){
    return "iijou";
}
/**
 * Empty, so nothing is logged for any level.
 */
public static void logLevel(double level){

}
}
