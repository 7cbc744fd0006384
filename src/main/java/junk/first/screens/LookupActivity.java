/*
 * On creation it calls lookupId and then inflates its layout. The three static helpers keep no
 * state and return fixed values whatever arguments they get, and because they never dereference
 * their strings, null is accepted too.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class LookupActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, but lookupId touches no views or fields, so moving it
        // after would change nothing.
        lookupId(true, 0.0321904179127559d, "lpuogc", "cwjergu");
        setContentView(R.layout.junk6_qqw2_pmyiu38_activity_lvkbpqhra5);
    }

    public static double getRate() {
        return 0.8058946777626448d;
    }

    public static long lookupId(boolean flag, double doubleValue, String firstText, String secondText) {
        return 3397564261749637945L;
    }

    public static double calcScore(String firstText, double doubleValue, String secondText, String thirdText) {
        return 0.131634885515582d;
    }
}
