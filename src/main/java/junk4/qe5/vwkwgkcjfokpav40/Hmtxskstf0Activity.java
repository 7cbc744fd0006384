/*
 * Calls scaleRatio before setting its layout and drops the float it returns. Each of the four
 * static helpers returns one literal of its declared type, whatever it is passed, and none touches
 * a field.
 */
package junk4.qe5.vwkwgkcjfokpav40;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hmtxskstf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scaleRatio gives 0.45202303F here and for any other inputs.
        scaleRatio(0.91425925F, 7982215634729617769L, true, 1585228312);
        setContentView(R.layout.junk4_qe5_vwkwgkcjfokpav40_activity_hmtxskstf0);
    }

    public static String describeMode(boolean effectResult, int certificateSize, float objectYes) {
        return "hublboxupu";
    }

    public static float scaleRatio(float levelEnd, long exchangeNodeId, boolean rewardDepth, int dayStatus) {
        return 0.45202303F;
    }

    /**
     * hashName returns -223345772 without reading stageTimeId, so a null argument does not fail.
     */
    public static int hashName(String stageTimeId, double taskKey) {
        return -223345772;
    }

    /**
     * Always false.
     */
    public static boolean isMatched(long unlockNode, String closeKey, long stampPhase) {
        return false;
    }

}
