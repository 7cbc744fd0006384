/*
 * Calls isEnabled while creating the screen and then sets the layout. The five static helpers keep
 * no state: notifyUser does nothing, getLimit returns a fixed negative int, and buildTitle and
 * buildCode return fixed strings whatever they are given.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class StatusActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned true is discarded, so layout inflation happens unconditionally.
        isEnabled();
        setContentView(R.layout.junk6_qqyby4_sclwqeq87_activity_cfjlck2);
    }

    public static void notifyUser(float floatValue, boolean flag, int intValue) {}

    public static int getLimit() {
        return -1457673492;
    }

    public static String buildTitle(long longValue, String text) {
        return "yckvw";
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String buildCode(double doubleValue, long longValue, String text) {
        return "svrfofas";
    }
}
