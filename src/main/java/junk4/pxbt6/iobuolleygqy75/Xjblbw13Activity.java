/*
 * Calls scaleValue and discards its result, then inflates this activity's own layout. Each static
 * helper returns a fixed literal no matter what arguments it receives, so no helper depends on
 * input or shared state.
 */
package junk4.pxbt6.iobuolleygqy75;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xjblbw13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scaleValue only returns 0.76281565F, so calling it before setContentView does not affect
        // the layout.
        scaleValue(-1673208602163574126L, -1415142986, "msvlblyoov");
        setContentView(R.layout.junk4_pxbt6_iobuolleygqy75_activity_xjblbw13);
    }

    public static boolean validateFlags(boolean isValid, long testIndex, long workflowId, float isActive) {
        return true;
    }

    /**
     * Takes no input and always yields the same double.
     */
    public static double readRatio() {
        return 0.4015984282997833;
    }

    /**
     * Returns "gidv" even when ruleName is null, because the parameter is never read.
     */
    public static String buildLabel(boolean cardPos, long indexCategory, String ruleName) {
        return "gidv";
    }

    public static boolean matchRange(int gemName, double statsVisits, long exchangeCount, double productNum) {
        return true;
    }

    public static float scaleValue(long testId, int resetResult, String questName) {
        return 0.76281565F;
    }

}
