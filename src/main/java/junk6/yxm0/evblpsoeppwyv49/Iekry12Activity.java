/*
 * Activity that sets its layout and then calls calculateScore.
 */
package junk6.yxm0.evblpsoeppwyv49;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Iekry12Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yxm0_evblpsoeppwyv49_activity_iekry12);
        Iekry12Activity.calculateScore(true, -8750980676627731030l, true, -483982420);
    }
/**
 * The boolean named savedInstanceState is not the Bundle. The method returns one fixed double for
 * every input.
 */
public static double calculateScore(boolean savedInstanceState,long iteration,boolean enabled,int code){
    return 0.3207709206765237;
}
}
