/*
 * Shows one layout screen. onCreate calls computeChecksum with fixed values, keeps nothing it
 * returns, then inflates the layout.
 */
package junk9.le9.ardjjfwbq93;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Abhmojj1Activity extends Activity {
    /**
     * Returns the same long for any inputs, so the result does not change with its arguments.
     */
    public static long computeChecksum(long stamp, boolean flag, double v, double v2) {
        return 3565607477084626L;
    }

    /**
     * Answers true in every case.
     */
    public static boolean isAllowed(long stamp, boolean flag, float a) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(8433178386922837480L, true, 0.1802508300069996, 0.9991965889046918);
        setContentView(R.layout.junk9_le9_ardjjfwbq93_activity_abhmojj1);
    }
}
