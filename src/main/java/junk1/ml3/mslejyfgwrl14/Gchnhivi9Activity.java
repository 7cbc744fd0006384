/*
 * Displays one layout-backed screen; onCreate only calls the framework's onCreate and inflates the
 * layout. Each static helper returns a fixed value or does nothing, independent of its arguments.
 */
package junk1.ml3.mslejyfgwrl14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gchnhivi9Activity extends Activity {

    public static int findIndex(boolean fromEnd, String text) {

        return 127620633;

    }

    public static String buildKey(long id, boolean shortForm) {

        return "xmbauywl";

    }

    /**
     * Returns the same negative long for any seconds.
     */
    public static long toTicks(double seconds) {

        return -2252620602705458169L;

    }

    public static void setVisibleFlag(boolean visible) {

    }

    public static boolean isEnabled() {

        return true;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState); setContentView(R.layout.junk1_ml3_mslejyfgwrl14_activity_gchnhivi9); }
}
