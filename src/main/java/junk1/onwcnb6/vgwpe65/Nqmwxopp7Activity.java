/*
 * Shows one screen from a layout resource, then calls isAllowed, which ignores both arguments and
 * always returns true; onCreate discards that result.
 */
package junk1.onwcnb6.vgwpe65;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nqmwxopp7Activity extends Activity {

    public static boolean isAllowed(int i, boolean b) {
        return true;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_onwcnb6_vgwpe65_activity_nqmwxopp7);
        Nqmwxopp7Activity.isAllowed(637739087, false);

    }
}
