/*
 * Calls estimateCost with fixed values and then inflates its layout; readHandle and estimateCost
 * return constants, while clearBuffer and syncState have empty bodies and change nothing.
 */
package junk2.ng3.eksfrodwelvbdb51;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kbtgcmgh16Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(0.39175135F,-2839924175461773531L,7153617704231260915L);
        setContentView(R.layout.junk2_ng3_eksfrodwelvbdb51_activity_kbtgcmgh16);
    }

    public static void clearBuffer() {
    }

    public static long readHandle() {

        return -3971260300101266940L;
    }

    /**
     * Result is 0.6072589454028715 for any flags, stamp and mask.
     */
    public static double estimateCost(float flags, long stamp, long mask) {

        return 0.6072589454028715;
    }

    public static void syncState(boolean force, boolean forced, long token) {
    }

}
