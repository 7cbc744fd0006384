/*
 * Activity that calls nextSeed before setting its layout. Its three static getters each return one
 * constant.
 */
package junk6.vugpr7.cfwsdrpaornxai0;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ptrbpsoa10Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ptrbpsoa10Activity.nextSeed();
        setContentView(R.layout.junk6_vugpr7_cfwsdrpaornxai0_activity_ptrbpsoa10);
    }
public static String provideTag(){
return "ffu";
}
/**
 * Returns the same double for every key, null included.
 */
public static double computeRate(String key){
    return 0.9500815997444038;
}
/**
 * No seed state is kept, so repeated calls always give the same value.
 */
public static long nextSeed(){
return -6597345021627163961l;
}
}
