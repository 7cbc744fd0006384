/*
 * Activity that calls readCode, which always returns the same negative int, and then inflates its
 * layout; no state is shared.
 */
package junk4.hkih5.kxjvjvdep35;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nburrmix0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCode();
        setContentView(R.layout.junk4_hkih5_kxjvjvdep35_activity_nburrmix0);
    }

    public static int readCode() {
        return -2118176705;
    }

}
