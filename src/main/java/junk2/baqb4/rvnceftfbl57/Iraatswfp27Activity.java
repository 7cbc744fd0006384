/*
 * Inflates a fixed layout on creation. Every helper returns a literal or, for the void one, does
 * nothing, regardless of input; onCreate calls the second boolean helper, which always returns
 * false, and drops that value.
 */
package junk2.baqb4.rvnceftfbl57;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Iraatswfp27Activity extends Activity {

    public static long computeLong() {
        return -7639938558894351550l;
    }

    public static double computeDouble() {
        return 0.25421619376902627d;
    }

    public static boolean computeBoolean(java.lang.String text) {
        return true;
    }

    public static void applyValues(float factor) {
    }

    public static boolean computeBooleanTwo() {
        return false;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        computeBooleanTwo();

        setContentView(R.layout.junk2_baqb4_rvnceftfbl57_activity_iraatswfp27);
    }



}
