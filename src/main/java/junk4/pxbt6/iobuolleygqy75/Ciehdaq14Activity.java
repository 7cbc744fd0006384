/*
 * Calls readRatioH before inflating the layout. The four static helpers keep no state, and each
 * returns a constant, except runStepE, which does nothing.
 */
package junk4.pxbt6.iobuolleygqy75;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ciehdaq14Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // readRatioH ignores both arguments, so it returns the same double for any int and float
        // passed here.
        readRatioH(1517847464, 0.67700523f);
        setContentView(R.layout.junk4_pxbt6_iobuolleygqy75_activity_ciehdaq14);
    }
    public static int readCodeF(long e, int randomString, String cacheFileName) {
        return -691898522;
    }

    /**
     * Any of the three string parameters may be null, since none is read.
     */
    public static float readScaleH(double min, String protocol, String processName, String packageName) {
        return 0.91231084f;
    }

    /**
     * The body is empty, so any listener and info values are accepted.
     */
    public static void runStepE(String listener, double info) {

    }

    public static double readRatioH(int dirPath, float randomString) {
        return 0.20520946016277775;
    }
}
