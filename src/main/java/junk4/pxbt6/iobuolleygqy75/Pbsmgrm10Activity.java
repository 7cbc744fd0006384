/*
 * Calls readCountH, which returns one fixed long whatever its four arguments, and then shows the
 * activity's layout.
 */
package junk4.pxbt6.iobuolleygqy75;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pbsmgrm10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The int arguments can be any value, negatives included, without changing the result.
        readCountH(-882038061,-75614189,-6145439465310970793L,0.03398186f);
        setContentView(R.layout.junk4_pxbt6_iobuolleygqy75_activity_pbsmgrm10);
    }
    public static long readCountH(int context, int randomNum, long e, float httpUrl) {
        return -4591211899473949918L;
    }
}
