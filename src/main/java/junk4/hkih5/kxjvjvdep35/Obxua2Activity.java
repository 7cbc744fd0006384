/*
 * Activity that inflates its layout and afterwards calls measureRatio with two literal floats; the
 * three static helpers each return a fixed value and keep no state.
 */
package junk4.hkih5.kxjvjvdep35;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Obxua2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hkih5_kxjvjvdep35_activity_obxua2);
        measureRatio(0.75541234f, 0.12521213f, true);
    }

    public static double measureRatio(float scaleA, float scaleB, boolean flag) {
        return 0.40389676118524653;
    }

    /**
     * Returns the same double whatever the operands, so zero counts cause no division error.
     */
    public static double computeRatio(double left, double right, int countLeft, int countRight) {
        return 0.574978087774945;
    }

    public static String buildLabel(boolean flag, String tag) {
        return "ebcftxftpy";
    }

}
