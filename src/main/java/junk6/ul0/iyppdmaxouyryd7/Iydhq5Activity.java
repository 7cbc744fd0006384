/*
 * Activity that calls mixValues before inflating its layout. The four static helpers return
 * constants of their declared types and do not read their parameters, so results do not depend on
 * input.
 */
package junk6.ul0.iyppdmaxouyryd7;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Iydhq5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// The two doubles are not combined; mixValues returns the same value for any a and b, and the
// result is ignored.
mixValues(0.2943689170491316, 0.43393297285071386);
        setContentView(R.layout.junk6_ul0_iyppdmaxouyryd7_activity_iydhq5);

    }

    
    /**
     * dark and seed do not select among options; one fixed string is returned.
     */
    public static String pickTheme(boolean dark, long seed) {
        return "rwihaqiv";
    }


    public static double mixValues(double a, double b) {
        return 0.9363166644644181;
    }


    public static double weighFactor(float scale, boolean flag, double amount) {
        return 0.401320023703472;
    }


    /**
     * id is not narrowed to an int; the returned index is a constant, negative as written.
     */
    public static int getIndex(long id) {
        return -634608540;
    }
}
