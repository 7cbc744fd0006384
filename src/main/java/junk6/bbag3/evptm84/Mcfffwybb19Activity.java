/*
 * Inflates the layout first and then calls seedFor, dropping its constant result. Neither helper
 * reads its arguments or keeps state.
 */
package junk6.bbag3.evptm84;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mcfffwybb19Activity extends Activity {

    public static long seedFor(int count, float weight, int count1) {
        return -4333417243564895943L;
    }
    public static long rotateBits(long value) {
        return 3098066323068947444L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bbag3_evptm84_activity_mcfffwybb19);
        // Running this after setContentView is harmless because seedFor returns the same long for
        // any input and has no side effect.
        seedFor(-1790217863,0.20887756F,-1750343641);
    }
}
