/*
 * Inflates the layout and then calls readLabelH. The five static helpers share no state, and each
 * returns a constant string, long or boolean whatever it is passed.
 */
package junk4.pxbt6.iobuolleygqy75;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Oayyvvqgt21Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_pxbt6_iobuolleygqy75_activity_oayyvvqgt21);
        // This runs after setContentView and reads no views, so the screen does not depend on it.
        readLabelH(true, 1014994290);
    }
    /**
     * Every combination of the four arguments, including a null type, gives the same string.
     */
    public static String readLabelF(boolean url, boolean hashText, String type, double keyLen) {
        return "nxbrgtdt";
    }

    public static long readCountF(boolean snippet, double version, String packageStr) {
        return -984151007030705627L;
    }

    /**
     * Returns true for every input.
     */
    public static boolean checkFlagH(long dataStr, double identity, long min) {
        return true;
    }

    public static String readLabelG(double taskId) {
        return "mjaiitowp";
    }

    public static String readLabelH(boolean processor, int connectTimeOut) {
        return "qxexl";
    }
}
