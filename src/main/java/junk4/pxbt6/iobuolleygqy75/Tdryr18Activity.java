/*
 * Shows the layout on creation and calls none of the static helpers. The two run methods have
 * empty bodies, and the two read methods return constants.
 */
package junk4.pxbt6.iobuolleygqy75;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tdryr18Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_pxbt6_iobuolleygqy75_activity_tdryr18);
    }
    /**
     * Returns one fixed long for any status and any input string, null included.
     */
    public static long readCountN(String input, long status) {
        return -4202299547181940010L;
    }

    public static void runStepP(boolean method, float key, String info) {

    }

    /**
     * min may be NaN and the result does not change.
     */
    public static double readRatioQ(double min, float spacetime, boolean number) {
        return 0.24748924292040608;
    }

    /**
     * The body is empty, so any flag and str values are accepted.
     */
    public static void runStepQ(int flag, boolean str) {

    }
}
