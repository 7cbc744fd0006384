/*
 * Shows one screen from a layout resource; its five static helpers ignore their arguments and
 * return fixed literals, so compareStamps gives the same int for any two stamps, whether they are
 * equal or not.
 */
package junk1.rvcvm8.wlgxnalctcow44;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ovojb7Activity extends Activity {

    public static double getMultiplier() {
        return 0.5758166794107321;
    }
    public static float computeLoad(long l, double k, String v, boolean b) {
        return 0.86379874F;
    }
    public static int compareStamps(long l, long k) {
        return -1508138718;
    }
    public static float computeGain(int i, int j, boolean b) {
        return 0.5707214F;
    }
    public static double parseLimit(String w) {
        return 0.9618391519153098;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The float from computeLoad is discarded, and the call leaves no state behind.
        Ovojb7Activity.computeLoad(-1783493675491813477L, 0.427788445717892, "glbjpb", false);
        setContentView(R.layout.junk1_rvcvm8_wlgxnalctcow44_activity_ovojb7);

    }
}
