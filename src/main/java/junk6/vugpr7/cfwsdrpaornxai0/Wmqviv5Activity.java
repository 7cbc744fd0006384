/*
 * Activity that calls deriveStamp and then shows its layout resource.
 */
package junk6.vugpr7.cfwsdrpaornxai0;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wmqviv5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wmqviv5Activity.deriveStamp(0.50015825F, true, 1103646793);
        setContentView(R.layout.junk6_vugpr7_cfwsdrpaornxai0_activity_wmqviv5);
    }
/**
 * The first parameter is a float, not the activity's Bundle. The method returns the same long for
 * any inputs.
 */
public static long deriveStamp(float savedInstanceState,final boolean flag,int code){
return -7540042772314398922l;
}
}
