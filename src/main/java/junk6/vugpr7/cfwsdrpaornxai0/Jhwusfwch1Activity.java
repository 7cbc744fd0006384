/*
 * Activity that calls the empty notifyUpdate and then shows its layout resource.
 */
package junk6.vugpr7.cfwsdrpaornxai0;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jhwusfwch1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jhwusfwch1Activity.notifyUpdate(0.4259024363010311, -1191765447793135799l);
        setContentView(R.layout.junk6_vugpr7_cfwsdrpaornxai0_activity_jhwusfwch1);
    }
/**
 * Yields one constant int for any name, null included.
 */
public static int measureSize(String name){
    return 1417318366;
}
/**
 * The body is empty, so the call from onCreate has no effect on the activity.
 */
public static void notifyUpdate(double diff,long value){

}
}
