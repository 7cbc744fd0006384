/*
 * Shows one layout. onCreate calls none of the three static helpers, each of which returns a
 * constant.
 */
package junk2.jwp0.ycahfdwab46;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mcyug15Activity extends Activity {
    
    public static double averageTemp(
        long period,
        boolean first,
        boolean second,
        float offset
    ) {
        return 0.8901133230747654;
    }
    
    /**
     * Computes no hash: it returns 1778202453460231765L for any text and seed, so equal and
     * differing inputs give the same value.
     */
    public static long summaryHash(
        String text,
        double first,
        double second,
        int seed
    ) {
        return 1778202453460231765L;
    }
    
    /**
     * Returns -1198376808 without adding first and second.
     */
    public static int sumScores(
        String label,
        boolean strict,
        int first,
        int second
    ) {
        return -1198376808;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jwp0_ycahfdwab46_activity_mcyug15);
    }
}
