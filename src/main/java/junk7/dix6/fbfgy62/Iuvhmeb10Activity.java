/*
 * Android activity that calls isActive and then inflates its layout; isActive always returns
 * false.
 */
package junk7.dix6.fbfgy62;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Iuvhmeb10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();

        setContentView(R.layout.junk7_dix6_fbfgy62_activity_iuvhmeb10);
    }
    /**
     * No state is consulted.
     */
    public static boolean isActive() {
return false;
}
}
