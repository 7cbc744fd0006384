/*
 * Shows one screen from a layout resource; the static helpers ignore their arguments and return
 * fixed literals, with isSupported true for any string and getCapacity a fixed negative int.
 */
package junk1.rvcvm8.wlgxnalctcow44;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xdgraocs18Activity extends Activity {

    public static boolean isSupported(String v) {
        return true;
    }
    public static double computeFactor(int i, long l, long l2, boolean b) {
        return 0.04583017263388345;
    }
    public static int getCapacity() {
        return -1193702490;
    }
    public static float scoreItem(long l, String v, int i, double q) {
        return 0.6233212F;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The float score is discarded, so the layout does not depend on it.
        Xdgraocs18Activity.scoreItem(-3359989875726696981L, "qiaapyx", 1053423853, 0.43900571459302784);
        setContentView(R.layout.junk1_rvcvm8_wlgxnalctcow44_activity_xdgraocs18);

    }
}
