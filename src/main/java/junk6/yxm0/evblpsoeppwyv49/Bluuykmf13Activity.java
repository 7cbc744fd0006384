/*
 * Activity that calls computeRatio and then sets its layout. computeRatio, pickName and
 * scaleFactor each return a constant.
 */
package junk6.yxm0.evblpsoeppwyv49;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bluuykmf13Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bluuykmf13Activity.computeRatio("emfrgvcya", -5140400665971503228l);
        setContentView(R.layout.junk6_yxm0_evblpsoeppwyv49_activity_bluuykmf13);
    }
/**
 * Returns a fixed double without reading id or seed, so a null id is accepted.
 */
public static double computeRatio(String id,long seed){
return 0.15818555681487134;
}
public static String pickName(double sentinel,final boolean flag,final double growthRate){
    return "bqfdcvowv";
}
/**
 * Gives the same float for every x, including NaN and infinities.
 */
public static float scaleFactor(float x){
    return 0.65937936F;
}
}
