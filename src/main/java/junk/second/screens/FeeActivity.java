/*
 * Calls computeFee, discards its result, and then shows its layout. The five static helpers hold
 * no state and each returns a constant: isAllowed is true for any int, and labelFor and
 * describeKind return fixed strings.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class FeeActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeFee never reads the string or numbers it is given, so these literals have no
        // effect.
        computeFee("jljcee", 8502910194780140824L, 7931542314423399825L, 0.24105543f);
        setContentView(R.layout.junk6_qqyby4_sclwqeq87_activity_tlaeshlby7);
    }

    public static double computeFee(String text, long firstLong, long secondLong, float floatValue) {
        return 0.8017708682707635d;
    }

    public static float getWeight() {
        return 0.7360843f;
    }

    public static boolean isAllowed(int intValue) {
        return true;
    }

    public static String describeKind(float floatValue) {
        return "qwit";
    }

    public static String labelFor(int intValue) {
        return "ekn";
    }
}
