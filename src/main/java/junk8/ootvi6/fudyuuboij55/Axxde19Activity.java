/*
 * An Activity that, on creation, calls a static helper with three fixed numbers and then shows its
 * layout; the helper keeps no state.
 */
package junk8.ootvi6.fudyuuboij55;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Axxde19Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logConfig(0.106110215f, 2895102016087684641L, 0.7483432024126646d);
        setContentView(R.layout.junk8_ootvi6_fudyuuboij55_activity_axxde19);
    }

    /**
     * Has an empty body, so the call in onCreate has no effect whatever the three values are.
     */
    public static void logConfig(float factor, long seed, double bias) {
    }
}
