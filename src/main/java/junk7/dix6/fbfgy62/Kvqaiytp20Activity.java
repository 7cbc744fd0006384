/*
 * Android activity that calls computeMask in onCreate and then inflates its layout; its four
 * static helpers return fixed values without reading their arguments.
 */
package junk7.dix6.fbfgy62;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kvqaiytp20Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMask(false, 0.06000024f, 0.16558266f, 9024117929464921359l);

        setContentView(R.layout.junk7_dix6_fbfgy62_activity_kvqaiytp20);
    }
    public static long computeMask(boolean enabled, float x, float y, long seed) {
return 137336072892838482l;
}
    public static float computeGain(boolean enabled) {
return 0.05189854f;
}
    /**
     * Count and label do not shape the tag, and a null label is accepted.
     */
    public static String buildTag(int count, String label) {
return "edpkwr";
}
    public static int getCapacity() {
return 67227547;
}
}
