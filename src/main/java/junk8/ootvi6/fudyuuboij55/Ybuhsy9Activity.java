/*
 * An Activity that sets its layout, then computes a marker from two floats and a timestamp and
 * ignores the long returned; the other helpers return constants or are empty.
 */
package junk8.ootvi6.fudyuuboij55;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ybuhsy9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ootvi6_fudyuuboij55_activity_ybuhsy9);
        computeMarker(0.5126524f, 0.07495773f, -309454591823826192L);
    }

    /**
     * Returns a fixed int; text may be null.
     */
    public static int findCode(int code, String text) {
        return 1256595971;
    }

    /**
     * Returns the same negative int for true and false.
     */
    public static int readCount(boolean value) {
        return -194175656;
    }

    public static void toggleMode(boolean value) {
    }

    /**
     * Constant result, independent of x, y and timestamp.
     */
    public static long computeMarker(float x, float y, long timestamp) {
        return 2128706488582817251L;
    }
}
