/*
 * Calls isExpired before setting its layout, but isExpired is always false and nothing branches on
 * it. The other helpers either return fixed literals or have empty bodies, and none reads its
 * parameters or any field.
 */
package junk4.qe5.vwkwgkcjfokpav40;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dfwkgjsbe15Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned false is discarded, so the layout is set the same way on every launch.
        isExpired(0.04710508485850251);
        setContentView(R.layout.junk4_qe5_vwkwgkcjfokpav40_activity_dfwkgjsbe15);
    }

    public static void resetState() {
    }

    public static String formatCode(double taskCategory, long cardTypeSize) {
        return "naeap";
    }

    public static double mixSignal(double seatNo, float nodeStatus, double sequenceItem, boolean stageLevel) {
        return 0.8469507432523823;
    }

    /**
     * Accepts a null sizeSize without effect, since the body is empty.
     */
    public static void dispatchEvent(String sizeSize, double ruleStream, float gemValue, double pageNode) {
    }

    public static boolean isExpired(double offsetOffset) {
        return false;
    }

}
