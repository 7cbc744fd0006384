/*
 * Activity that calls labelItem before setting its content view.
 */
package junk6.yxm0.evblpsoeppwyv49;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jinotgld20Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jinotgld20Activity.labelItem(1848955207, 0.7178967442822484);
        setContentView(R.layout.junk6_yxm0_evblpsoeppwyv49_activity_jinotgld20);
    }
/**
 * Returns one fixed string for any int and double.
 */
public static String labelItem(int nextInt,double ordinate){
return "ghh";
}
}
