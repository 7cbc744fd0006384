/*
 * An Android screen that calls computeSeed during onCreate and then inflates its layout. Each of
 * its static helpers returns a fixed value whatever arguments it is given.
 */
package junk6.eyd7.vdtcraeca32;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fhopnxbo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned long is not stored, and computeSeed touches no field or view, so this call
        // does not affect the screen that follows.
        computeSeed(-8390777526219473189L, "fipkyte", false, -1111740652);

        setContentView(R.layout.junk6_eyd7_vdtcraeca32_activity_fhopnxbo0);
    }

    public static long computeSeed(long seedA, String seedB, boolean seedC, int seedD) {
        return 1550059808528935725L;
    }

    public static int resolveCode() {
        return -825010337;
    }

    public static String buildLabel(float chunk2) {
        return "prujvyr";
    }

}
