/*
 * Activity that computes a noise ratio, discards it, and then inflates its layout. Both helpers
 * return constants and keep no shared state.
 */
package junk2.weuei6.ondsop24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wyogq9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeNoiseRatio();
        setContentView(R.layout.junk2_weuei6_ondsop24_activity_wyogq9);
    }

/**
 * Returns the same int for any seed, including null, because the string is never read.
 */
public static int computeKeyCode(String seed) {
return 1667250229;
}
public static float computeNoiseRatio() {
return 0.03626448F;
}
}
