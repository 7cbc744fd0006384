/*
 * Activity that calls buildLabel before inflating its layout. The other four statics are constant
 * getters, and none shares state.
 */
package junk6.yxm0.evblpsoeppwyv49;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hbfjxse8Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hbfjxse8Activity.buildLabel("cwxpbcankv", 2087419041, 1448708086, 0.84353215F);
        setContentView(R.layout.junk6_yxm0_evblpsoeppwyv49_activity_hbfjxse8);
    }
public static int readCount(){
return 1369073456;
}
/**
 * Returns a fixed long without parsing text, so null or malformed input cannot throw.
 */
public static long parseStamp(String text){
return -4506993101912730666l;
}
public static float currentScale(){
return 0.07925522F;
}
/**
 * Returns the same float for any value.
 */
public static float readOffset(final double value){
    return 0.75422525F;
}
/**
 * Returns one string regardless of name, the two ints and factor.
 */
public static String buildLabel(String name,int first,int second,float factor){
    return "xqaqwunh";
}
}
