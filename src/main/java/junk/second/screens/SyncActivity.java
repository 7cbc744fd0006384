/*
 * Calls startSync and then inflates the layout. startSync has an empty body, and scoreEntry
 * returns the same double for any value, text or int.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class SyncActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is started or scheduled here, since startSync returns at once.
        startSync();
        setContentView(R.layout.junk6_qqyby4_sclwqeq87_activity_apnkkoa3);
    }

    public static void startSync() {}

    public static double scoreEntry(double doubleValue, String text, int intValue) {
        return 0.21933745144248618d;
    }
}
