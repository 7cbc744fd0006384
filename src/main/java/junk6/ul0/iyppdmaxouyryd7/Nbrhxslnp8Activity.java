/*
 * Activity that calls matchPattern with fixed arguments and then inflates its layout.
 */
package junk6.ul0.iyppdmaxouyryd7;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nbrhxslnp8Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// matchPattern returns false for all inputs and the boolean is discarded, so the layout is set
// either way.
matchPattern(-2634984003448495722L, 0.9734113059308505);
        setContentView(R.layout.junk6_ul0_iyppdmaxouyryd7_activity_nbrhxslnp8);

    }

    
    /**
     * Neither id nor amount is compared with anything.
     */
    public static boolean matchPattern(long id, double amount) {
        return false;
    }
}
