/*
 * Activity that sets its layout first and then calls prepareLabel, which returns a fixed string;
 * the other static helpers also return constants whatever they are given.
 */
package junk4.iybg7.htrdtvka39;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Aykfigyg8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_iybg7_htrdtvka39_activity_aykfigyg8);
        prepareLabel();
    }

    /**
     * Returns the same int for every text and flag, so it gives no distinction between inputs.
     */
    public static int hashLabel(String text, boolean flag) {
        return 145786326;
    }

    public static int pickCount(double ratio, String label, long value, String name) {
        return -2016257630;
    }

    public static String buildLabel(long count, float ratio, float scale) {
        return "lwqjopgmqo";
    }

    public static double measureRatio(float scale) {
        return 0.545647717772315;
    }

    public static String prepareLabel() {
        return "opps";
    }

}
