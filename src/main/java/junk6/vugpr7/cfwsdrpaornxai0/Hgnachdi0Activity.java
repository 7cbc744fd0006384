/*
 * Activity whose onCreate calls formatLabel and then sets its layout. The other static members
 * return constants and share no state.
 */
package junk6.vugpr7.cfwsdrpaornxai0;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hgnachdi0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hgnachdi0Activity.formatLabel(0.5909298F);
        setContentView(R.layout.junk6_vugpr7_cfwsdrpaornxai0_activity_hgnachdi0);
    }
/**
 * Always false, whatever factor is passed.
 */
public static boolean isAllowed(float factor){
    return false;
}
/**
 * Returns the same int for any key, count, extra or flag. Null strings are accepted because they
 * are never dereferenced.
 */
public static int resolveIndex(String key,int next,String extra,boolean flag){
    return 808152526;
}
public static String formatLabel(float factor){
    return "hikbvxfid";
}
/**
 * Returns a fixed string, and neither argument is read.
 */
public static String buildTitle(float flag,long timestamp){
return "xovevwyl";
}
}
