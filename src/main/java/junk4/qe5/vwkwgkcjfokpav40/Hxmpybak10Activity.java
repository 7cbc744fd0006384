/*
 * Sets its layout, then calls deriveStamp and drops the long it returns. readBias, readScale,
 * weighBias and readFloor also return fixed numbers, so every helper gives the same value on each
 * call.
 */
package junk4.qe5.vwkwgkcjfokpav40;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hxmpybak10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qe5_vwkwgkcjfokpav40_activity_hxmpybak10);
        // deriveStamp returns 9057788065072766155L whatever its four arguments are.
        deriveStamp(0.4278909F, 0.44849288F, 0.661779274824629, -5741221776341063833L);
    }

    public static double readBias(boolean titleCount, long levelResult) {
        return 0.232896608887476;
    }

    public static long deriveStamp(float resourceI, float expulg, double dateGems, long syncId) {
        return 9057788065072766155L;
    }

    /**
     * Takes no input and always returns 0.9979214413123799.
     */
    public static double readScale() {
        return 0.9979214413123799;
    }

    public static float weighBias(float expI, boolean feedOs, boolean levelAmount) {
        return 0.8194037F;
    }

    /**
     * Takes no input and always returns 0.13973451717940832.
     */
    public static double readFloor() {
        return 0.13973451717940832;
    }

}
