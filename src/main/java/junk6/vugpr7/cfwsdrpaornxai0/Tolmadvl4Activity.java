/*
 * Activity that inflates its layout first and then calls estimateLoad. The remaining statics are
 * an empty logger and a constant string getter.
 */
package junk6.vugpr7.cfwsdrpaornxai0;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tolmadvl4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vugpr7_cfwsdrpaornxai0_activity_tolmadvl4);
        Tolmadvl4Activity.estimateLoad(0.652159859913513, false, -75937264);
    }
/**
 * Returns a fixed double, and load, flag and offset are not read.
 */
public static double estimateLoad(double load,boolean id,int offset){
    return 0.5275708047514357;
}
/**
 * The body is empty, so nothing is recorded for any arguments.
 */
public static void logEvent(float factor,String key,float growth,final int granularity){

}
/**
 * Always returns the same string literal.
 */
public static String describeMode(){
    return "egxlkhram";
}
}
