/*
 * Calls mixLevel, drops its int, and then inflates the layout. makeTitle and applyMode are not
 * reached from onCreate.
 */
package junk6.uq6.utnewtt95;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Drlgyhp9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevel(0.8789265F, 0.055093348F);
        setContentView(R.layout.junk6_uq6_utnewtt95_activity_drlgyhp9);
    }
    public static int mixLevel(float first, float second) {return 1508982735;}
    public static String makeTitle(int count, boolean flag, float ratio) {return "iid";}
    /**
     * Has an empty body, so any mode value does nothing.
     */
    public static void applyMode(int mode) {}
}
