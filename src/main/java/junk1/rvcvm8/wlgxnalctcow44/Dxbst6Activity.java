/*
 * Shows one screen from a layout resource after calling isAccepted, which ignores its string, long
 * and double and always returns true; onCreate does not read the result.
 */
package junk1.rvcvm8.wlgxnalctcow44;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dxbst6Activity extends Activity {

    public static boolean isAccepted(String v, long l, double p) {
        return true;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Dxbst6Activity.isAccepted("tdmapg", -2695852594838670538L, 0.1674341404581644);
        setContentView(R.layout.junk1_rvcvm8_wlgxnalctcow44_activity_dxbst6);

    }
}
