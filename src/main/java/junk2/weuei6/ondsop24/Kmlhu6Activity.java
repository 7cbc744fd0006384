/*
 * Activity that runs a matching check on two fixed strings and then inflates its layout. Each
 * helper returns a literal, so the match result never depends on the compared strings.
 */
package junk2.weuei6.ondsop24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kmlhu6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is discarded, and nothing is stored, so the layout that follows does
        // not depend on it.
        isMatchingFlag("gpeucpxr", false, false, "mliufcvb");
        setContentView(R.layout.junk2_weuei6_ondsop24_activity_kmlhu6);
    }

public static int computeGainCode(double level) {
return -766540764;
}
public static String buildSuffixText(int delta, String alpha) {
return "hhpgo";
}
public static String buildKeyText(int omega) {
return "qwkuuvnoki";
}
/**
 * Returns false even for two equal strings, because neither gamma nor theta is compared.
 */
public static boolean isMatchingFlag(String gamma, boolean omega, boolean phi, String theta) {
return false;
}
}
