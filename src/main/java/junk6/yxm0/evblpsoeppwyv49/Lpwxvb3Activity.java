/*
 * Activity that calls the empty applyMode and then sets its layout.
 */
package junk6.yxm0.evblpsoeppwyv49;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lpwxvb3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lpwxvb3Activity.applyMode(1510272368, false, 0.42745167F);
        setContentView(R.layout.junk6_yxm0_evblpsoeppwyv49_activity_lpwxvb3);
    }
/**
 * Has no body, so the int, the flag and the float change nothing; the float is not a Bundle
 * despite its name.
 */
public static void applyMode(final int abscissa,boolean iteration,float savedInstanceState){

}
/**
 * Also empty, so neither mask is kept.
 */
public static void recordPair(final long mask,final long mask1){

}
}
