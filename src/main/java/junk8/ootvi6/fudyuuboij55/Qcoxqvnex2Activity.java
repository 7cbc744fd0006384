/*
 * An Activity that computes a duration from fixed flags and numbers, drops the long it gets, and
 * then sets its layout.
 */
package junk8.ootvi6.fudyuuboij55;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qcoxqvnex2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDuration(false, -1261382375, 0.5059986f, false);
        setContentView(R.layout.junk8_ootvi6_fudyuuboij55_activity_qcoxqvnex2);
    }

    /**
     * Both flags, code and factor are ignored; the value is a fixed negative long.
     */
    public static long computeDuration(boolean flag, int code, float factor, boolean enabled) {
        return -5254547130428543859L;
    }
}
