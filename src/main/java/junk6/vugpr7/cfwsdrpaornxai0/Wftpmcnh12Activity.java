/*
 * Activity that calls the empty dispatchAction before setting its layout. The other two statics
 * return constants.
 */
package junk6.vugpr7.cfwsdrpaornxai0;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wftpmcnh12Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wftpmcnh12Activity.dispatchAction(-1996041958, true, 1211282915);
        setContentView(R.layout.junk6_vugpr7_cfwsdrpaornxai0_activity_wftpmcnh12);
    }
/**
 * True for every flag and margin, including NaN.
 */
public static boolean isSatisfied(final boolean timestamp,final float margin){
    return true;
}
/**
 * Empty, so the call from onCreate performs no action.
 */
public static void dispatchAction(int id,boolean format,final int factor){

}
/**
 * Returns one fixed string for all four arguments, so distinct inputs share the same key.
 */
public static String composeKey(long code,long duration,boolean id,double weight){
    return "qnaen";
}
}
