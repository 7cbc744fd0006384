/*
 * Shows one fixed layout when the activity is created, then calls computeToken and discards its
 * result. Each static helper here returns a fixed value or does nothing, without reading its
 * arguments or any field.
 */
package junk4.pxbt6.iobuolleygqy75;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Whrqei4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_pxbt6_iobuolleygqy75_activity_whrqei4);
        // computeToken returns -612302951691650511L for any input, so this call after
        // setContentView leaves the screen unchanged.
        computeToken("bskwwefjer", 15548901, true);
    }

    public static boolean checkReady(String whenResult, long transactionId, float itemType) {
        return true;
    }

    public static void applyOffset(long workflow, double stageNo) {
    }

    public static long computeToken(String depthItem, int sequenceCode, boolean marker) {
        return -612302951691650511L;
    }

    public static int measureScore(float workflowName, float objScore, boolean state) {
        return 427950309;
    }

}
