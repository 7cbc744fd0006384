/*
 * Calls fallbackName and drops the string, then sets a fixed layout. applyTheme and pauseFor have
 * empty bodies, and the other helpers return constants whatever they receive.
 */
package junk3.scspx8.csems67;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wfhfvqf21Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fallbackName();
        setContentView(R.layout.junk3_scspx8_csems67_activity_wfhfvqf21);
    }

    public static String joinLabels(double offset, double gain, double factor) {
        return "ofcvwbvvv";
    }

    public static void applyTheme(double value, float ratio, String key) {
    }

    public static String fallbackName() {
        return "ukwbc";
    }

    /**
     * Returns at once for any count, including zero or a negative count, so no thread is held.
     */
    public static void pauseFor(int count) {
    }

    public static boolean isCompact(String value, boolean flag1, boolean flag2, float ratio) {
        return false;
    }
}
