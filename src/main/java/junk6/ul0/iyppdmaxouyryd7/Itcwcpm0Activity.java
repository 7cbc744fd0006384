/*
 * Activity whose onCreate passes fixed arguments to showNotice, an empty static method, and then
 * inflates its layout; showNotice itself displays nothing.
 */
package junk6.ul0.iyppdmaxouyryd7;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Itcwcpm0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// showNotice has no body, so this call produces no output and returns at once.
showNotice("yfka", 0.8989072712995951, 0.41250014F);
        setContentView(R.layout.junk6_ul0_iyppdmaxouyryd7_activity_itcwcpm0);

    }

    
    public static void showNotice(String message, double a, float b) {
    }
}
