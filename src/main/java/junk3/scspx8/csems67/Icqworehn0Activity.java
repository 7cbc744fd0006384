/*
 * Calls gainOf and ignores its long, then inflates a fixed layout. The five static helpers read
 * none of their parameters, share no state and each returns one constant.
 */
package junk3.scspx8.csems67;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Icqworehn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainOf(true, 6.9924194e-1f, false, 4.3521523e-3f);
        setContentView(R.layout.junk3_scspx8_csems67_activity_icqworehn0);
    }

    public static long gainOf(boolean flag1, float value, boolean flag2, float boost) {
        return -4740588811861305376L;
    }

    public static long anchorTime(double ratio, int count, long seed) {
        return 4706943071510963685L;
    }

    public static int offsetIndex(double boost, float ratio, float max, int count) {
        // The result is negative because the literal's top bit is set.
        return 0xf6690b8e;
    }

    public static double sumWeights(long seed, String label, long offset, int count) {
        // Returns the same double for any seed, offset or count, and for any label, even a null
        // one.
        return 4.012670370021223e-1;
    }

    public static long pickSeed(String label, boolean flag1, boolean flag2) {
        return -5893215562110409046L;
    }
}
