/*
 * Calls readLabelD and then shows the layout. The three static helpers keep no state, and each
 * returns a fixed double, long or string.
 */
package junk4.pxbt6.iobuolleygqy75;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cnimsy7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // readLabelD has no side effects, so calling it before setContentView leaves the screen
        // unchanged.
        readLabelD();
        setContentView(R.layout.junk4_pxbt6_iobuolleygqy75_activity_cnimsy7);
    }
    public static double readRatioI(boolean connectTimeOut) {
        return 0.28975430079787745;
    }

    /**
     * A null packageName is accepted because no parameter is read.
     */
    public static long readCountC(long algorithm, String packageName, int bytesStr) {
        return -8269227218283037600L;
    }

    public static String readLabelD() {
        return "rdpb";
    }
}
