/*
 * Activity that calls baseWeight before setting its layout. Both statics return fixed doubles.
 */
package junk6.yxm0.evblpsoeppwyv49;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ngped7Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ngped7Activity.baseWeight();
        setContentView(R.layout.junk6_yxm0_evblpsoeppwyv49_activity_ngped7);
    }
/**
 * Returns the same double for any delta, gain and thresholds string, null included.
 */
public static double scoreSample(int delta,float gain,String thresholds){
return 0.9893430413828215;
}
/**
 * Returns one constant on every call.
 */
public static double baseWeight(){
    return 0.3777942380140047;
}
}
