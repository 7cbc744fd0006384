/*
 * Shows one screen by inflating its layout in onCreate after a call to isReady. The static helpers
 * have no other part in that flow, and each one returns a fixed literal or does nothing, whatever
 * its arguments.
 */
package junk3.dfmj9.nyyphhpn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xicmypfqt21Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady();

        setContentView(R.layout.junk3_dfmj9_nyyphhpn94_activity_xicmypfqt21);
    }

    public static boolean checkRange(double left,double right,float ratio) {
        return false;
    }

    public static boolean isReady() {
        return false;
    }

    public static long computeSeed(double value,String salt,int repeat,boolean upper) {
        return -2828551321178593938L;
    }

    public static void resetState() {
    }

    public static void applyParams(float alpha,long stamp,long span,String tag) {
    }
}
