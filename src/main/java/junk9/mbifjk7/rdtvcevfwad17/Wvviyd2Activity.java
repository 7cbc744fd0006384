/*
 * Calls logMessage before setting the layout. logMessage and adjustLevel both have empty bodies,
 * so the call leaves no trace and the screen is just the inflated layout.
 */
package junk9.mbifjk7.rdtvcevfwad17;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wvviyd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("xhbk");
        setContentView(R.layout.junk9_mbifjk7_rdtvcevfwad17_activity_wvviyd2);
    }

    public static void logMessage(String message) {
    }

    public static void adjustLevel(double level, int step) {
    }
}
