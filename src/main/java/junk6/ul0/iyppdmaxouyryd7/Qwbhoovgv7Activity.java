/*
 * Activity that calls initPanel, an empty method, before inflating its layout; the other static
 * helpers return a constant multiplier, a constant bias and a constant visibility flag.
 */
package junk6.ul0.iyppdmaxouyryd7;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qwbhoovgv7Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// No panel is set up here: initPanel has no body, and the views come only from setContentView.
initPanel();
        setContentView(R.layout.junk6_ul0_iyppdmaxouyryd7_activity_qwbhoovgv7);

    }

    
    /**
     * count and amount are not multiplied; the result is fixed.
     */
    public static double getMultiplier(int count, double amount) {
        return 0.4783978627854798;
    }


    public static void initPanel() {
    }


    public static double getBias() {
        return 0.331321250337991;
    }


    /**
     * Returns false without inspecting any view.
     */
    public static boolean isVisible() {
        return false;
    }
}
