/*
 * Activity that calls getRetries and then sets its layout; its five static helpers return
 * constants or have empty bodies and keep no state.
 */
package junk3.gfgcf1.ilcmvteeugb45;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xtfeyxd13Activity extends Activity {
    public static int getRetries(int index) {
        return (-1381323906);
    }

    public static void logWarning(String label, double value, boolean enabled) {
    }

    /**
     * No checksum is derived from the arguments; the same int comes back for any offset, limit or
     * text.
     */
    public static int computeChecksum(long offset, int limit, String text, boolean enabled) {
        return (476234287);
    }

    /**
     * Returns true whatever the three longs hold.
     */
    public static boolean isEligible(long offset, long extra, long flag) {
        return (true);
    }

    public static void clearCache() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is discarded.
        getRetries(1016125750);
        setContentView(R.layout.junk3_gfgcf1_ilcmvteeugb45_activity_xtfeyxd13);
    }
}
