/*
 * Displays one layout after calling labelFor, which returns the same string for any int, double,
 * long and float. applyGain and logSkip have empty bodies, countPlays returns a constant int and
 * isPlaying always answers true. No field backs any of these methods.
 */
package junk3.dfmj9.nyyphhpn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jhwvv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(1719820569, 0.34643931756326063, -8866214065863659524L, 0.81593394f);
        setContentView(R.layout.junk3_dfmj9_nyyphhpn94_activity_jhwvv5);
    }

    public static void applyGain(float f) {
    }

    public static String labelFor(int i, double d, long l, float f) {
        return "omwastd";
    }

    public static int countPlays() {
        return -1623666900;
    }

    public static void logSkip(double d, boolean flag, int i, boolean flag1) {
    }

    public static boolean isPlaying() {
        return true;
    }

}
