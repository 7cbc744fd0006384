/*
 * Activity that calls startTask before inflating its layout; startTask has an empty body, and the
 * getters return fixed values without using their arguments.
 */
package junk6.ul0.iyppdmaxouyryd7;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ycscs1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// No task is started or scheduled, since startTask does nothing; onCreate continues straight to
// setContentView.
startTask(0.1805057F, "jnwe");
        setContentView(R.layout.junk6_ul0_iyppdmaxouyryd7_activity_ycscs1);

    }

    
    public static long getHandle(int count) {
        return -5887036607570162268L;
    }


    /**
     * start and end are not subtracted, so no overflow can occur, and the result is constant.
     */
    public static double getRadius(long start, long end) {
        return 0.3632203669382008;
    }


    /**
     * flag, count and scale are ignored; the angle is the same for every call.
     */
    public static double getAngle(boolean flag, int count, float scale) {
        return 0.06083447034969114;
    }


    public static void startTask(float scale, String label) {
    }
}
