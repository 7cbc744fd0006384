/*
 * Inflates a fixed layout, then calls defaultLabel and drops the string. Both static helpers
 * return constants, and weightByTime gives the same double whatever the stamp and flag.
 */
package junk7.kadr1.vaxjptmo19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rmaxyuaek5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_kadr1_vaxjptmo19_activity_rmaxyuaek5);

        defaultLabel();
    }

    public static double weightByTime(long stamp, boolean flag) {
        return 0.9824312339483426;
    }

    public static String defaultLabel() {
        return "fkv";
    }
}
