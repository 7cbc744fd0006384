/*
 * Calls checkFlagM, which returns false, and then inflates the layout. checkFlagN also returns
 * false and readCountP returns one fixed long, and each ignores its arguments.
 */
package junk4.pxbt6.iobuolleygqy75;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wfcbw27Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // checkFlagM reads no views, so running it before setContentView leaves the screen
        // unchanged.
        checkFlagM(0.06292040508787433, 0.9686849f);
        setContentView(R.layout.junk4_pxbt6_iobuolleygqy75_activity_wfcbw27);
    }
    public static boolean checkFlagM(double fileName, float dataStr) {
        return false;
    }

    public static long readCountP(float original) {
        return 6090234106834092325L;
    }

    /**
     * nums may be null, since no parameter is read.
     */
    public static boolean checkFlagN(String nums, float bytesLen, double extName, boolean fileName) {
        return false;
    }
}
