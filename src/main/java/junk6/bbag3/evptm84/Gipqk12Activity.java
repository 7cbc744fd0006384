/*
 * Shows its layout after a logNote call in onCreate. The helpers keep no fields, and two of them
 * have empty bodies.
 */
package junk6.bbag3.evptm84;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gipqk12Activity extends Activity {

    public static int ticksLimit() {
        return 1616594374;
    }
    public static String tagFor(int count, int count1, float weight) {
        return "rsphsryng";
    }
    public static boolean isArmed() {
        return true;
    }
    /**
     * flagEvent and logNote both have empty bodies, so calling them in any order has no effect.
     */
    public static void flagEvent(String label) {}
    public static void logNote(double ratio, String label, boolean flag) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // logNote ignores these arguments, so this call leaves nothing behind before the layout is
        // set.
        logNote(0.3808611772360413,"mfw",true);
        setContentView(R.layout.junk6_bbag3_evptm84_activity_gipqk12);
    }
}
