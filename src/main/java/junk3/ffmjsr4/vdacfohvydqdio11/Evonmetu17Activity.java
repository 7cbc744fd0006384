/*
 * Calls defaultName before setting the layout; the three helpers return constants and never touch
 * their String arguments, so null tags are accepted.
 */
package junk3.ffmjsr4.vdacfohvydqdio11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Evonmetu17Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Evonmetu17Activity.defaultName();
        setContentView(R.layout.junk3_ffmjsr4_vdacfohvydqdio11_activity_evonmetu17);
    }

    /**
     * measureRatio(0L, null, null) returns 0.837637f like every other input.
     */
    public static float measureRatio(long seed, String tagA, String tagB) {
        return 0.837637f;
    }

    public static String titleForId(long seed) {
        return "sjnouhvy";
    }

    public static String defaultName() {
        return "kygohrxxhr";
    }
}
