/*
 * Android screen that calls computeSyncToken before inflating its layout. The sync helpers return
 * literals, so isSyncPending reports true for any retry count, and startSync has an empty body.
 */
package junk7.gyog6.uigfdmus21;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kmaqhcid17Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSyncToken(true, 0.2424157280422321, -5423414168290063194L, 0.6461706675038199);
        setContentView(R.layout.junk7_gyog6_uigfdmus21_activity_kmaqhcid17);
    }

    public static long computeSyncToken(boolean force, double delay, long time, double factor) {
        // Same long for every force flag, delay, time and factor.
        return 2042758662396971986L;
    }

    public static boolean isSyncPending(boolean force, int retries) {
        return true;
    }

    public static void startSync(boolean force, int retries) {
    }
}
