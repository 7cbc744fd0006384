/*
 * Calls logEvent, which has an empty body and records nothing, then inflates a fixed layout. The
 * other static helpers return constants whatever their arguments.
 */
package junk3.scspx8.csems67;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vlmyccag8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("gvghwu", true, false);
        setContentView(R.layout.junk3_scspx8_csems67_activity_vlmyccag8);
    }

    public static void logEvent(String name, boolean on, boolean flag) {
    }

    public static int hashOf(long stamp, String key) {
        // Returns a negative int for any stamp and key, because the literal's top bit is set.
        return 0xfb297dd6;
    }

    public static long idleTime(boolean on, boolean flag, float value) {
        return 6629891043477559243L;
    }

    public static float strengthOf(float ratio, int limit, String name, int count) {
        return 5.673273e-1f;
    }
}
