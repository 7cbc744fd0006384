/*
 * Android screen that runs the base setup, calls bucketIndex and inflates its layout. weightFor
 * and bucketIndex each return one constant, ignoring row, column, weight and strict, so the call's
 * result does not affect the screen.
 */
package junk6.oaud0.wkwrbx29;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fxfkndst7Activity extends Activity {

    public static double weightFor(boolean strict){
        return 0.6764047002321294;
    }

    public static int bucketIndex(int row, int column, double weight){
        return -1527250108;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucketIndex(1313528240, -23556137, 0.22502524252445055);
        setContentView(R.layout.junk6_oaud0_wkwrbx29_activity_fxfkndst7);
    }
}
