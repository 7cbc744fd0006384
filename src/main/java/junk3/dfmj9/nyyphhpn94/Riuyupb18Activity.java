/*
 * Displays one layout after calling blendRatio, which returns a fixed double and does not blend
 * its double, int, flag and int arguments. isBuffering always answers true, and offsetMillis
 * returns one constant long for any int.
 */
package junk3.dfmj9.nyyphhpn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Riuyupb18Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendRatio(0.8338905333566028, -865059417, false, -150334220);
        setContentView(R.layout.junk3_dfmj9_nyyphhpn94_activity_riuyupb18);
    }

    public static double blendRatio(double d, int i, boolean flag, int i1) {
        return 0.34620067189668413;
    }

    public static boolean isBuffering() {
        return true;
    }

    public static long offsetMillis(int i) {
        return 1871345966377343532L;
    }

}
