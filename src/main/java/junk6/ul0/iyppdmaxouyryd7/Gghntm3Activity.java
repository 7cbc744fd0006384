/*
 * Activity that calls getDeadline before setContentView. Each of its four static helpers either
 * does nothing or returns a constant, ignoring its parameters, and they share no fields.
 */
package junk6.ul0.iyppdmaxouyryd7;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gghntm3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// getDeadline returns a constant long that is not compared with any clock, and the result is
// dropped here.
getDeadline();
        setContentView(R.layout.junk6_ul0_iyppdmaxouyryd7_activity_gghntm3);

    }

    
    /**
     * Empty body, so mode may be null and scale may be any float, including NaN.
     */
    public static void applyOptions(boolean flag, float scale, String mode) {
    }


    /**
     * prefix and suffix are not joined; the result is the same string for any id.
     */
    public static String buildMessage(long id, String prefix, String suffix) {
        return "qwamlgcr";
    }


    public static long getDeadline() {
        return 5599225581141959124L;
    }


    /**
     * factor is not used in any calculation, so a zero or negative factor gives the same duration.
     */
    public static long computeDuration(float factor) {
        return 6542037091205402480L;
    }
}
