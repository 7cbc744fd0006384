/*
 * Activity whose onCreate calls scaleValue before setting its layout. The class also carries
 * static getters that each return a fixed constant and share no state.
 */
package junk6.vugpr7.cfwsdrpaornxai0;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bopygjf8Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bopygjf8Activity.scaleValue(-255571453, "biogeemgjw", -495922410, true);
        setContentView(R.layout.junk6_vugpr7_cfwsdrpaornxai0_activity_bopygjf8);
    }
public static int readLimit(){
    return -564086711;
}
public static boolean isReady(){
    return true;
}
/**
 * Returns one fixed double whatever the input, label, factor or flag, so the call in onCreate
 * leaves no state behind.
 */
public static double scaleValue(final int input,final String label,final int factor,final boolean enabled){
    return 0.5554864906920258;
}
/**
 * Reports true for every stamp, including zero and negative values.
 */
public static boolean isValidStamp(long stamp){
    return true;
}
}
