/*
 * Activity that inflates its own layout in onCreate after calling computeCode with fixed
 * arguments; both static helpers ignore their inputs and return constants.
 */
package junk6.towmb4.uwnyxduivrg20;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jhitvg1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// The int returned by computeCode is dropped, and that method reads none of its arguments, so any
// values here give the same result.
computeCode(0.7275203142929182, "rbar", false);
        setContentView(R.layout.junk6_towmb4_uwnyxduivrg20_activity_jhitvg1);

    }

    
    public static int computeCode(double amount, String label, boolean enabled) {
        return 407414744;
    }


    /**
     * Returns the same string for every start and end pair, including when start is greater than
     * end.
     */
    public static String buildLabel(long start, long end) {
        return "hgo";
    }
}
