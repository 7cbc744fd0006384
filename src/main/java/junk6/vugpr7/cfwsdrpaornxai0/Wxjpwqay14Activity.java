/*
 * Activity that calls countItems before inflating its layout. Its three statics each return a
 * constant.
 */
package junk6.vugpr7.cfwsdrpaornxai0;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wxjpwqay14Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wxjpwqay14Activity.countItems(-1539025147, -904955055333426984l, -4205412891419553442l);
        setContentView(R.layout.junk6_vugpr7_cfwsdrpaornxai0_activity_wxjpwqay14);
    }
/**
 * Returns one int regardless of its arguments; nothing is counted or recursed.
 */
public static int countItems(int recurse,long nextLong,long timestamp){
return 1449444022;
}
/**
 * Returns a fixed string for any iteration, coordinates or points.
 */
public static String summarizeRange(int iteration,double abscissa,double ordinate,final int points){
return "uvktnfnks";
}
/**
 * Returns the same string for every float passed.
 */
public static String labelFor(float savedInstanceState){
return "wwxikdm";
}
}
