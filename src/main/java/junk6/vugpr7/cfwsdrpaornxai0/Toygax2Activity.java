/*
 * Activity that sets its layout and then calls sampleValue. Every static member returns a fixed
 * value, and none touches shared state.
 */
package junk6.vugpr7.cfwsdrpaornxai0;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Toygax2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vugpr7_cfwsdrpaornxai0_activity_toygax2);
        Toygax2Activity.sampleValue(0.485320610348956, 0.11556423F, false);
    }
/**
 * Gives one double for any granularity, limit or flag.
 */
public static double sampleValue(double granularity,float limit,boolean factor){
return 0.7716107427986719;
}
public static float currentGain(){
    return 0.42999005F;
}
/**
 * The float parameter is not a Bundle despite its name. The method returns a constant either way.
 */
public static float mixLevel(float savedInstanceState,String label){
return 0.72469985F;
}
/**
 * Returns a fixed long that nextStamp and flag do not shift.
 */
public static long shiftTime(long nextStamp,boolean flag){
    return 8649656407302089625l;
}
}
