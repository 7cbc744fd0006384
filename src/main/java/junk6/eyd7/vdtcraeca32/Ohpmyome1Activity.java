/*
 * An Android screen that only inflates its layout on creation. computeWeight returns one fixed
 * long for every input and is not called here.
 */
package junk6.eyd7.vdtcraeca32;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ohpmyome1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_eyd7_vdtcraeca32_activity_ohpmyome1);
    }

    public static long computeWeight(double amount, boolean flag, double seedA, boolean seedB) {
        return -6503909966155841865L;
    }

}
