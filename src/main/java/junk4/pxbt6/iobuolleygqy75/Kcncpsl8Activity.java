/*
 * Calls runStepF, whose body is empty, and then inflates the layout. The other three helpers take
 * no arguments, and each returns a fixed double or float.
 */
package junk4.pxbt6.iobuolleygqy75;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kcncpsl8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Because runStepF does nothing, the double passed here has no effect.
        runStepF(0.21764704853320482);
        setContentView(R.layout.junk4_pxbt6_iobuolleygqy75_activity_kcncpsl8);
    }
    public static void runStepF(double e) {

    }

    public static double readRatioK() {
        return 0.6334710999564827;
    }

    public static float readScaleL() {
        return 0.94887173f;
    }

    public static float readScaleK() {
        return 0.3007176f;
    }
}
