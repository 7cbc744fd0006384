/*
 * Activity that calls formatFooter before setting its layout. Its three static methods each return
 * a constant.
 */
package junk6.yxm0.evblpsoeppwyv49;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ddvajeqxp22Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ddvajeqxp22Activity.formatFooter(0.9316895792252784);
        setContentView(R.layout.junk6_yxm0_evblpsoeppwyv49_activity_ddvajeqxp22);
    }
/**
 * Returns a fixed double for any flag and value.
 */
public static double sampleRatio(boolean flag,long value){
    return 0.7098507815619217;
}
/**
 * Returns one string whatever value is given, so no number formatting takes place.
 */
public static String formatFooter(double value){
    return "ilcghfuyjp";
}
/**
 * Returns the same fixed string for every float.
 */
public static String formatHeader(float value){
return "tircaxxo";
}
}
