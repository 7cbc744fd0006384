/*
 * Calls emitTag before showing its layout. emitTag has an empty body, and the other helpers return
 * fixed values without reading their parameters, so the order of calls does not matter.
 */
package junk4.qe5.vwkwgkcjfokpav40;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gbbxpss11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because emitTag does nothing, moving this call after setContentView would not change
        // behavior.
        emitTag("vumultij", -72584257);
        setContentView(R.layout.junk4_qe5_vwkwgkcjfokpav40_activity_gbbxpss11);
    }

    /**
     * Returns true even for a null errorResult, since no parameter is read.
     */
    public static boolean checkPair(double optionDeadline, long exchangeDate, double statsNum, String errorResult) {
        return true;
    }

    public static int roundCount(double statsQuantity) {
        return 1297523198;
    }

    public static void emitTag(String orderRank, int limitSeq) {
    }

    public static double weighLabel(String resourceAmount, float ratingKey) {
        return 0.6537383577305625;
    }

    /**
     * Always false, whatever exchangeDate and treeAmount are.
     */
    public static boolean isSettled(long exchangeDate, float treeAmount) {
        return false;
    }

}
