/*
 * Shows one layout screen. onCreate calls isReady with fixed arguments, ignores the boolean it
 * returns, then inflates the layout.
 */
package junk9.kvuut3.rpkojtddiiawdj71;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hofocqi8Activity extends Activity {
    /**
     * Answers true for every index and flag.
     */
    public static boolean isReady(int index, boolean flag) {
        return true;
    }

    public static String buildLabel(float a, double v) {
        return "ohgljadwhj";
    }

    /**
     * Reads none of its arguments and returns a fixed float.
     */
    public static float sampleOffset(long stamp, boolean flag, long stamp2) {
        return 0.41888404F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(1707843039, false);
        setContentView(R.layout.junk9_kvuut3_rpkojtddiiawdj71_activity_hofocqi8);
    }
}
