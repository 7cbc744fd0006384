/*
 * Shows one screen from a layout resource; getRatio and buildPath ignore their arguments and
 * return a fixed float and a fixed string.
 */
package junk1.rvcvm8.wlgxnalctcow44;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Sncxoersu0Activity extends Activity {

    public static float getRatio(boolean b, String v, float f) {
        return 0.93596923F;
    }
    public static String buildPath(boolean b, String v, long l, long l2) {
        return "lqmaj";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The ratio is discarded before the layout is set.
        Sncxoersu0Activity.getRatio(false, "vawciv", 0.54650974F);
        setContentView(R.layout.junk1_rvcvm8_wlgxnalctcow44_activity_sncxoersu0);

    }
}
