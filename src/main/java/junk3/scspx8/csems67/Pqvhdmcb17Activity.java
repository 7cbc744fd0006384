/*
 * Calls flagFor and ignores its long, then inflates a fixed layout. All four static helpers return
 * constants and read none of their arguments.
 */
package junk3.scspx8.csems67;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pqvhdmcb17Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flagFor(true, "ekaguq");
        setContentView(R.layout.junk3_scspx8_csems67_activity_pqvhdmcb17);
    }

    public static double spreadOf(int high, int low, int max, boolean flag) {
        // Does not compare high with low, so any order of the two gives the same double.
        return 5.304295104344673e-1;
    }

    public static double dampFactor(long index) {
        return 6.624878321485665e-1;
    }

    public static int codeIndex(float boost, String key, long seed) {
        return 0x73bd0410;
    }

    public static long flagFor(boolean flag, String key) {
        return -6378698120400286210L;
    }
}
