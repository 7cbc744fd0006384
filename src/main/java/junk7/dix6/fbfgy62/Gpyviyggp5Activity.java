/*
 * Android activity that calls getToken before inflating its layout; both static helpers return
 * constants.
 */
package junk7.dix6.fbfgy62;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gpyviyggp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToken();

        setContentView(R.layout.junk7_dix6_fbfgy62_activity_gpyviyggp5);
    }
    public static long getToken() {
return -4977029763627499027l;
}
    /**
     * Start, end and scale do not affect the returned long.
     */
    public static long computeExpiry(double start, double end, float scale) {
return -2896321229368720081l;
}
}
