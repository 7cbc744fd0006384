/*
 * Calls isOnline before setting its layout. isOnline returns true on every call without checking
 * anything, and countRetries and mixSeed return fixed ints whatever longs they receive.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class OnlineActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is discarded, so onCreate proceeds the same way whatever it would be.
        isOnline();
        setContentView(R.layout.junk6_qqyby4_sclwqeq87_activity_nrkldjlx4);
    }

    public static int countRetries(boolean flag, long firstLong, long secondLong, long thirdLong) {
        return 395869490;
    }

    public static int mixSeed(long firstLong, long secondLong) {
        return -1246420579;
    }

    public static boolean isOnline() {
        return true;
    }
}
