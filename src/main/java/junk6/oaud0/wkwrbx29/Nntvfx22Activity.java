/*
 * Android screen that runs the base setup, calls buildPrefix and then inflates its layout.
 * buildPrefix and buildSuffix each return a constant string, so their arguments never reach the
 * output.
 */
package junk6.oaud0.wkwrbx29;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nntvfx22Activity extends Activity {

    public static String buildPrefix(long stamp, float scale, int mode){
        return "mwmoxbtbuo";
    }

    public static String buildSuffix(double weight, String name){
        return "iivqnatcb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPrefix(97982266523128044L, 0.32418525F, -38753931);
        setContentView(R.layout.junk6_oaud0_wkwrbx29_activity_nntvfx22);
    }
}
