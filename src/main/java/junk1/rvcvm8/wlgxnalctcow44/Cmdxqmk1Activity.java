/*
 * Shows one screen from a layout resource; its static helpers ignore their arguments and return
 * fixed literals, with isExpired always false, and pruneEntries has an empty body because there is
 * no collection to prune.
 */
package junk1.rvcvm8.wlgxnalctcow44;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cmdxqmk1Activity extends Activity {

    public static long getBaseTime() {
        return 7408180174703743423L;
    }
    public static long nextOffset(boolean b, int i) {
        return -8801921900912296587L;
    }
    public static float measureLoad(int i, long l) {
        return 0.88849854F;
    }
    public static boolean isExpired(long l) {
        return false;
    }
    public static void pruneEntries(int i) {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Its fixed return value is discarded.
        Cmdxqmk1Activity.getBaseTime();
        setContentView(R.layout.junk1_rvcvm8_wlgxnalctcow44_activity_cmdxqmk1);

    }
}
