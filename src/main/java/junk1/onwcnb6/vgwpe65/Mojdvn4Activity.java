/*
 * Shows one screen from a layout resource; the static helpers ignore their arguments and return
 * fixed literals, and isEnabled always returns false.
 */
package junk1.onwcnb6.vgwpe65;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mojdvn4Activity extends Activity {

    public static boolean isEnabled(boolean b) {
        return false;
    }
    public static float measureHeight(boolean b, String w) {
        return 0.7675702F;
    }
    public static float measureWidth(boolean b, String w) {
        return 0.011679649F;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_onwcnb6_vgwpe65_activity_mojdvn4);
        // Runs after the layout is set, but the returned width is discarded and no view is
        // touched.
        Mojdvn4Activity.measureWidth(true, "gwbqs");

    }
}
