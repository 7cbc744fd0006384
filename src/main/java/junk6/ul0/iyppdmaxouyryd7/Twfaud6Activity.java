/*
 * Activity that calls getLabel before inflating its layout; its static helpers return a fixed
 * long, two fixed strings and a false flag.
 */
package junk6.ul0.iyppdmaxouyryd7;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Twfaud6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// The string from getLabel is not assigned to any view or title, so this call has no effect.
getLabel();
        setContentView(R.layout.junk6_ul0_iyppdmaxouyryd7_activity_twfaud6);

    }

    
    public static long getBase(long id) {
        return 921765923998372454L;
    }


    public static String getLabel() {
        return "ilvgddyh";
    }


    /**
     * amount is not compared with any limit; every input gives false.
     */
    public static boolean isExpired(double amount) {
        return false;
    }


    /**
     * count does not select a suffix; the same string is returned for any int.
     */
    public static String getSuffix(int count) {
        return "vonacc";
    }
}
