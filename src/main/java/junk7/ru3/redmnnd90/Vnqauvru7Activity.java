/*
 * Shows its layout when this Android activity is created; four helpers return constants and one
 * has an empty body, so they hold no shared state.
 */
package junk7.ru3.redmnnd90;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vnqauvru7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accentOf(false, "mkbuiufrht");
        setContentView(R.layout.junk7_ru3_redmnnd90_activity_vnqauvru7);
    }
    public static double accentOf(boolean flip, String code) {
        return 0.7369045251849965;
    }
    public static float gapSize() {
        return 0.29303533F;
    }
    public static double alphaOf(boolean flip) {
        return 0.8824046015401622;
    }
    /**
     * No buffer is cleared; the call does nothing.
     */
    public static void clearBuffer() {

    }
    /**
     * Level, rate, ratio and delay do not change the fade.
     */
    public static float fadeOf(int level, float rate, double ratio, long delay) {
        return 0.73311776F;
    }
}
