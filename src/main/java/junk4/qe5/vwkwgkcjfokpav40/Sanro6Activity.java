/*
 * Calls isAllowed, which is always false, then sets the layout. scaleTotal and countSlots also
 * return fixed numbers without reading any input or field.
 */
package junk4.qe5.vwkwgkcjfokpav40;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Sanro6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is not checked, so the layout is shown on every launch.
        isAllowed(0.18913066F, -130249787, 7330124615948358426L);
        setContentView(R.layout.junk4_qe5_vwkwgkcjfokpav40_activity_sanro6);
    }

    public static double scaleTotal(double limitAmount, int gemFee, int resetKey) {
        return 0.1623243697644784;
    }

    public static boolean isAllowed(float resultFee, int startKey, long orderNo) {
        return false;
    }

    public static int countSlots() {
        return 1346646798;
    }

}
