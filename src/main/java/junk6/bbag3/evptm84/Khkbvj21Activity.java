/*
 * Inflates its layout in onCreate after calling scaleCount. Every helper returns a literal or, for
 * resetState, does nothing.
 */
package junk6.bbag3.evptm84;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Khkbvj21Activity extends Activity {

    public static int trimValue(float weight) {
        return -849134406;
    }
    public static void resetState() {}
    public static String textFor(double ratio) {
        return "smrlk";
    }
    public static int peakLevel() {
        return 1063392565;
    }
    /**
     * The input is never used: passing -584368706 from onCreate still gives -763105021, the same
     * as any other count.
     */
    public static int scaleCount(int count) {
        return -763105021;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleCount(-584368706);
        setContentView(R.layout.junk6_bbag3_evptm84_activity_khkbvj21);
    }
}
