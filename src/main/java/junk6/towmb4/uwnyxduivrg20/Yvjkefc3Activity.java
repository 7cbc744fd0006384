/*
 * Activity that calls lookupKey with a fixed name before inflating its layout; both static lookups
 * return fixed long values without consulting any table.
 */
package junk6.towmb4.uwnyxduivrg20;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Yvjkefc3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// The returned long is discarded.
lookupKey("nkg");
        setContentView(R.layout.junk6_towmb4_uwnyxduivrg20_activity_yvjkefc3);

    }

    
    /**
     * Neither flag nor key affects the result; every call yields the same value.
     */
    public static long lookupTimestamp(boolean flag, long key) {
        return 9178038910563194040L;
    }


    /**
     * name is not read, so null is accepted.
     */
    public static long lookupKey(String name) {
        return 4318315745743087446L;
    }
}
