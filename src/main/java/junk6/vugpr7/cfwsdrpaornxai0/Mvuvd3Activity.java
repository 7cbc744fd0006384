/*
 * Activity that calls adjustOffset before inflating its layout. Both static helpers return
 * constants.
 */
package junk6.vugpr7.cfwsdrpaornxai0;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mvuvd3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mvuvd3Activity.adjustOffset(1299692049);
        setContentView(R.layout.junk6_vugpr7_cfwsdrpaornxai0_activity_mvuvd3);
    }
/**
 * Returns one fixed float no matter what format, flag or long arguments are passed.
 */
public static float averageRatio(String format,float flag,long granularity,long nextLong){
    return 0.5640674F;
}
/**
 * The result does not depend on factor, and every call gives the same int.
 */
public static int adjustOffset(final int factor){
    return -305249598;
}
}
