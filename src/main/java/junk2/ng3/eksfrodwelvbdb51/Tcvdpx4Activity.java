/*
 * Calls readStamp with a fixed level, flag, limit and delta, then sets its content view; the
 * helpers return constants, and logEvent has an empty body, so nothing is recorded.
 */
package junk2.ng3.eksfrodwelvbdb51;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tcvdpx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        readStamp(15274574,false,0.26769644F,-7471430229328016310L);
        setContentView(R.layout.junk2_ng3_eksfrodwelvbdb51_activity_tcvdpx4);
    }

    /**
     * Returns 133720585950626981L for every combination of its four arguments.
     */
    public static long readStamp(int level, boolean primary, float limitA, long delta) {

        return 133720585950626981L;
    }

    public static boolean isActive(boolean active) {

        return false;
    }

    public static void logEvent(int bias, boolean commit, boolean flush, double factor) {
    }

    public static String buildTag(long gain, float sample, int scale, float offset) {

        return "kvddr";
    }

}
