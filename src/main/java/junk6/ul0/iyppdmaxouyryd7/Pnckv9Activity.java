/*
 * Activity that sets its layout first and then calls computeScore; two static helpers return
 * constants.
 */
package junk6.ul0.iyppdmaxouyryd7;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pnckv9Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ul0_iyppdmaxouyryd7_activity_pnckv9);
// Runs after setContentView, but computeScore reads no views or arguments, so the order has no
// effect, and its double result is discarded.
computeScore(0.5614346F, -1719542281, 0.92848635F, "jpj");
    }

    
    public static double computeScore(float scale, int count, float bias, String label) {
        return 0.46933613909905236;
    }


    /**
     * Returns the same negative int on every call.
     */
    public static int getPriority() {
        return -1832331651;
    }
}
