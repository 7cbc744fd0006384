/*
 * Activity that calls validateInput before inflating its layout. It also holds two static members
 * whose behaviour never varies.
 */
package junk6.vugpr7.cfwsdrpaornxai0;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bubslckc7Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bubslckc7Activity.validateInput("bckum", 0.6433399694320148, 0.024701536F, 0.2820627F);
        setContentView(R.layout.junk6_vugpr7_cfwsdrpaornxai0_activity_bubslckc7);
    }
/**
 * Returns true for every input, a null name included, because no argument is read.
 */
public static boolean validateInput(String name,double ratio,float nextFloat,float nextFloat1){
    return true;
}
/**
 * Empty, so calling it has no effect.
 */
public static void reset(){

}
}
