/*
 * Calls buildCode when the activity is created and then shows its layout. Every helper ignores its
 * inputs: adjustLevel does nothing, testWindow is always false, acceptOffer is always true, and
 * buildCode and labelDefault each return their own fixed string.
 */
package junk4.qe5.vwkwgkcjfokpav40;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hdoffpwq8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string from buildCode is discarded; it would be "lgldknyfia" for any arguments.
        buildCode(false, 0.6928951446698535, 0.3175611270790931, 3746242322780910314L);
        setContentView(R.layout.junk4_qe5_vwkwgkcjfokpav40_activity_hdoffpwq8);
    }

    public static void adjustLevel(int treeGems, float logOs) {
    }

    public static boolean testWindow(float cardIndex, String holdNum, int codeType, int statsNum) {
        return false;
    }

    public static String buildCode(boolean loginIndex, double exchangeCount, double rangeStatus, long step) {
        return "lgldknyfia";
    }

    public static boolean acceptOffer(long unlockLimit, int cardKey, boolean pageKey, float rewardExp) {
        return true;
    }

    /**
     * Takes no arguments and always yields "mcgbqijr".
     */
    public static String labelDefault() {
        return "mcgbqijr";
    }

}
