/*
 * Activity that calls lookupName and then shows its layout resource.
 */
package junk6.yxm0.evblpsoeppwyv49;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Oesvarji16Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Oesvarji16Activity.lookupName();
        setContentView(R.layout.junk6_yxm0_evblpsoeppwyv49_activity_oesvarji16);
    }
/**
 * True for every value and flag.
 */
public static boolean isActive(boolean value,float flag){
    return true;
}
/**
 * Returns a fixed string, and no lookup takes place.
 */
public static String lookupName(){
    return "mvc";
}
}
