/*
 * Inflates a fixed layout, then calls nameFor and drops its string. The three static helpers
 * return constants that do not depend on their parameters.
 */
package junk3.scspx8.csems67;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pwjcmvui4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_scspx8_csems67_activity_pwjcmvui4);
        nameFor(3180902633238005622L, 1.5956122e-1f);
    }

    public static String nameFor(long enabled, float gain) {
        return "qoitdgiu";
    }

    public static float fadeLevel(int count) {
        return 4.1987848e-1f;
    }

    public static double tiltAngle(String key) {
        // Returns the same double for any key, null included.
        return 8.435882859187797e-1;
    }
}
