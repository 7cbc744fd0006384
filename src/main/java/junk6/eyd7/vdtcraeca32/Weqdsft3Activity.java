/*
 * An Android screen that runs computeCount in onCreate and then inflates its layout. None of its
 * static helpers reads its arguments: applyDefaults has an empty body and the rest return fixed
 * literals.
 */
package junk6.eyd7.vdtcraeca32;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Weqdsft3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeCount(-439410094, 0.8698462276852513, -5250701573212081161L);

        setContentView(R.layout.junk6_eyd7_vdtcraeca32_activity_weqdsft3);
    }

    /**
     * Returns the same int for any groupIdx, unitPrice or seed, so callers cannot vary the result
     * through their inputs.
     */
    public static int computeCount(int groupIdx, double unitPrice, long seed) {
        return 1663315502;
    }

    public static String buildTitle(float pageIndex) {
        return "hdsjamc";
    }

    public static void applyDefaults() {
    }

    public static long computeToken(String text, long number) {
        return 8014528897702947507L;
    }

    public static String joinNames(String first, String second) {
        return "yiotdckor";
    }

}
