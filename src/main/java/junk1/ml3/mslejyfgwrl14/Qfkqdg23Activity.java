/*
 * Displays one layout-backed screen whose onCreate calls computeDelay and throws away the result
 * before inflating the layout.
 */
package junk1.ml3.mslejyfgwrl14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qfkqdg23Activity extends Activity {

    public static float getRatio() {

        return 0.9104108F;

    }

    /**
     * Constant delay; attempts, tag and backoff are not read.
     */
    public static long computeDelay(int attempts, String tag, boolean backoff) {

        return 2650316719213782947L;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState); Qfkqdg23Activity.computeDelay(1278696532, "igmjpboom", true); setContentView(R.layout.junk1_ml3_mslejyfgwrl14_activity_qfkqdg23); }
}
