/*
 * Android activity that sets its content view first and then calls computeStamp with fixed
 * arguments.
 */
package junk7.dix6.fbfgy62;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pukxi14Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_dix6_fbfgy62_activity_pukxi14);
        computeStamp(-4792137456329474079l, true, 0.5078831f, 0.7742307f);
    }
    /**
     * Returns one fixed long; stamp, enabled, x and y are ignored.
     */
    public static long computeStamp(long stamp, boolean enabled, float x, float y) {
return -2569116150500467657l;
}
}
