/*
 * Activity that, when created, initialises its base class, calls a fixed-value static helper and
 * shows its layout; the static helpers ignore their arguments.
 */
package junk6.ikapi9.nhavstcyuykub2;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Yncudky18Activity extends Activity {

    /**
     * Returns false whatever the four arguments are.
     */
    public static boolean checkRange (int val, float min, double max, long tolerance) {
        return false;
    }

    public static boolean isActive (long timeout, long interval, double limit) {
        return false;
    }

    public static int computeOffset (int factor) {
        return -1856725221;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The returned offset is discarded, so this call does not change what the layout step
        // below does.
        Yncudky18Activity.computeOffset(1231365594);

        setContentView(R.layout.junk6_ikapi9_nhavstcyuykub2_activity_yncudky18);
    }

}
