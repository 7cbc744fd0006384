/*
 * Android activity that inflates its layout and then calls computeRadius; all three static helpers
 * return constants.
 */
package junk7.dix6.fbfgy62;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qoyfdqvf11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_dix6_fbfgy62_activity_qoyfdqvf11);
        computeRadius();
    }
    public static int getLimit() {
return 950285534;
}
    /**
     * Returns the same double regardless of scale, label or enabled.
     */
    public static double computeFactor(float scale, String label, boolean enabled) {
return 0.2966186983117943d;
}
    public static float computeRadius() {
return 0.32880676f;
}
}
