/*
 * Inflates a fixed layout, then calls nextTimestamp and drops the long it returns. The three
 * static helpers return constants, so nextTimestamp gives the same value on every call.
 */
package junk7.kadr1.vaxjptmo19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qerugci18Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_kadr1_vaxjptmo19_activity_qerugci18);

        nextTimestamp();
    }

    public static String buildCaption(float scale, double bias, long stamp, String prefix) {
        return "ttgqxbtx";
    }

    public static int pickCount() {
        return -2033897838;
    }

    public static long nextTimestamp() {
        return -3752923382813915881L;
    }
}
