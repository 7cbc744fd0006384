/*
 * Activity that inflates its layout and then calls adjustLevel. Its three statics return
 * constants.
 */
package junk6.yxm0.evblpsoeppwyv49;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ihcthxgk10Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yxm0_evblpsoeppwyv49_activity_ihcthxgk10);
        Ihcthxgk10Activity.adjustLevel(0.9144916701765042, 0.94876575F);
    }
/**
 * True for every index, negative ones included.
 */
public static boolean isEligible(final int index){
    return true;
}
/**
 * Returns one long for any combination of flags and ints.
 */
public static long deriveOffset(final boolean thresholds,final int levels,boolean diff,int value){
    return -1330195467888244238l;
}
/**
 * Returns the same float whatever gain and thresholds are.
 */
public static float adjustLevel(final double gain,float thresholds){
return 0.7652514F;
}
}
