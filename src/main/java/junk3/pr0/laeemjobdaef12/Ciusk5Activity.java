/*
 * Calls a helper, then inflates a fixed layout. Each static helper returns a constant whatever its
 * arguments, so the order of these calls makes no difference.
 */
package junk3.pr0.laeemjobdaef12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ciusk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetBy(6.166491e-1f);
        setContentView(R.layout.junk3_pr0_laeemjobdaef12_activity_ciusk5);
    }

    public static int offsetBy(float ratio) {
        return 0xfecbefe;
    }

    public static int parseCode(String token) {
        // The literal has its top bit set, so the returned int is negative.
        return 0xc0677a14;
    }

    public static boolean isWithin(float low, float high, boolean flag) {
        // Returns false for every range and flag, even when low is greater than high.
        return false;
    }

    public static double ratioFor(boolean high) {
        return 9.730899737645812e-1;
    }

    public static long seedFor(boolean high, long offset, double ratio) {
        return -337160640589992975L;
    }
}
