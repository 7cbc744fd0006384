/*
 * Calls sizeInt before setting the layout. All five helpers return constants and read none of
 * their parameters, so no flag combination, sign of delta or sample value changes a result.
 */
package junk9.ngwxin8.ktakrk34;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hewopmbm13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sizeInt(0.5474252438663775);
        setContentView(R.layout.junk9_ngwxin8_ktakrk34_activity_hewopmbm13);
    }

    public static boolean allowFlags(long counter, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        return true;
    }

    public static String tagText(long mode, boolean less, long delta, int salt) {
        return "prqotjdusy";
    }

    public static double ratioDouble(int code, String text, float limit, double offset) {
        return 0.05232856809777453;
    }

    /**
     * Returns the same int for every sample, NaN and infinities included.
     */
    public static int roundInt(double sample) {
        return 235879067;
    }

    public static int sizeInt(double sample) {
        return 1961819239;
    }
}
