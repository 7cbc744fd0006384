/*
 * Calls runStepM, whose body is empty, before inflating the layout. runStepN is also empty and the
 * other three helpers return constants, so no method here reads its arguments or shares state.
 */
package junk4.pxbt6.iobuolleygqy75;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qqebii11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Because runStepM does nothing, the four literal arguments have no effect.
        runStepM(true,0.2833224f,-8916447594417620606L, -692833414);
        setContentView(R.layout.junk4_pxbt6_iobuolleygqy75_activity_qqebii11);
    }
    /**
     * Returns false for any offset.
     */
    public static boolean checkFlagJ(int offset) {
        return false;
    }

    public static float readScaleO(boolean status, double max) {
        return 0.6158037f;
    }

    /**
     * num and snippet may be null, because neither is read.
     */
    public static long readCountJ(String num, String snippet, long simpleFileName, int randomNum) {
        return -6717482713090188823L;
    }

    public static void runStepM(boolean status, float logLevel, long s, int length) {

    }

    public static void runStepN(boolean info, float cs, boolean httpUrl, int max) {

    }
}
