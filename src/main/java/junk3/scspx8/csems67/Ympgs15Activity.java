/*
 * Inflates a fixed layout, then calls lockAfter and discards its long. The four static helpers
 * keep no state and return constants whatever their arguments.
 */
package junk3.scspx8.csems67;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ympgs15Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_scspx8_csems67_activity_ympgs15);
        // The int literal's top bit is set, so count is negative here, though lockAfter does not
        // read it.
        lockAfter(false, 0xa0e077ce);
    }

    public static double mixRatio(double value, double weight, int count) {
        return 9.24799000968341e-1;
    }

    public static String labelOf(float boost, long stamp, float ratio) {
        return "clqome";
    }

    public static long windowTime() {
        return 152811343994542058L;
    }

    public static long lockAfter(boolean flag, int count) {
        return 7468940474559797763L;
    }
}
