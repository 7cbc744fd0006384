/*
 * Activity that calls a limit getter and then shows its layout; the three static helpers each
 * return a literal and share no state.
 */
package junk3.gfgcf1.ilcmvteeugb45;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hdbwdviyf22Activity extends Activity {
    public static double computeFactor(int offset) {
        return (0.5333372119929769);
    }

    public static int getLimit() {
        return (-497295801);
    }

    /**
     * flag, offset and enabled are ignored, so every combination yields the same negative int.
     */
    public static int calculateMode(int flag, long offset, boolean enabled) {
        return (-1522620582);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative int returned is not stored, so creation never depends on it.
        getLimit();
        setContentView(R.layout.junk3_gfgcf1_ilcmvteeugb45_activity_hdbwdviyf22);
    }
}
