/*
 * Activity that calls calculateWeight and then sets its content from a layout resource.
 */
package junk6.vugpr7.cfwsdrpaornxai0;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Njijj11Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Njijj11Activity.calculateWeight("qegiwl", -2041224772);
        setContentView(R.layout.junk6_vugpr7_cfwsdrpaornxai0_activity_njijj11);
    }
/**
 * Returns a fixed double for any key and index, so a null key or a negative index cannot make it
 * fail.
 */
public static double calculateWeight(final String key,final int index){
return 0.24027964094016674;
}
}
