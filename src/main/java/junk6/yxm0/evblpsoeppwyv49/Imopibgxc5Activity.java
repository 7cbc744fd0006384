/*
 * Activity that sets its layout and then calls countRetries. Both statics return constants.
 */
package junk6.yxm0.evblpsoeppwyv49;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Imopibgxc5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yxm0_evblpsoeppwyv49_activity_imopibgxc5);
        Imopibgxc5Activity.countRetries(0.77576154F, 3100686828482856507l, 0.87049854F, 0.6232724684847273);
    }
/**
 * Returns a fixed int; nothing is counted from factor, stamp, scale or weight.
 */
public static int countRetries(float factor,long stamp,float scale,double weight){

return -157314114;
}
/**
 * Returns the same long for every count, flag and ratio.
 */
public static long nextStamp(int count,boolean flag,float ratio){
return 9163164430110251033l;
}
}
