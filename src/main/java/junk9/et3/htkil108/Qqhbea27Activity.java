/*
 * Shows one layout screen. onCreate runs the base Activity setup, calls measureDelay and drops its
 * result, then inflates the layout. Each static helper returns a fixed literal, reads none of its
 * arguments and keeps no state.
 */
package junk9.et3.htkil108;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qqhbea27Activity extends Activity {

    public static long measureDelay(int offset, boolean good, boolean highQuality) {
        return 7409524249026990674L;
    }

    public static String formatTag(String singer, String album) {
        return "ucylssvt";
    }

    public static String getDisplayName(String title) {
        return "jbdftckp";
    }

    public static double computeScale(int width, int height) {
        return 0.2445789008498832;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Android throws when a subclass's onCreate skips
        // it.
        super.onCreate(savedInstanceState);

        measureDelay(1610364317, false, true);

        setContentView(R.layout.junk9_et3_htkil108_activity_qqhbea27);
    }
}
