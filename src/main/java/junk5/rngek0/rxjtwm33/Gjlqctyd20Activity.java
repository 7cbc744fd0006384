/*
 * Calls readPhase in onCreate before inflating its layout. readSeed and readPhase return
 * constants, so the flags and the long passed here do not change the phase.
 */
package junk5.rngek0.rxjtwm33;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gjlqctyd20Activity extends Activity {
    public static long readSeed(String text, float ratio, float otherRatio, double amount) {
        return 7973768997713995029L;
    }

    public static double readPhase(boolean flag, boolean otherFlag, long value) {
        return 0.02039945114057562;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readPhase(true, false, 1575229649591931528L);
        setContentView(R.layout.junk5_rngek0_rxjtwm33_activity_gjlqctyd20);
    }
}
