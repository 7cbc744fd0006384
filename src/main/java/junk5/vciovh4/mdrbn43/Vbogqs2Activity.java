/*
 * Inflates its layout after requesting a nonce with a fixed rate; four statics return literals and
 * warmUp does nothing.
 */
package junk5.vciovh4.mdrbn43;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vbogqs2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNonce(0.39869267674446274);
        setContentView(R.layout.junk5_vciovh4_mdrbn43_activity_vbogqs2);
    }

    public static float getSensitivity(long end, String max) {
        return 0.5417054f;
    }

    public static String getNote(String end, double scale, float start) {
        return "xocm";
    }

    /**
     * The result is a literal, identical on every call and for every rate.
     */
    public static long getNonce(double rate) {
        return -7249831530613754792l;
    }

    public static boolean isSupported(String ratio) {
        return true;
    }

    public static void warmUp() {

    }

}
