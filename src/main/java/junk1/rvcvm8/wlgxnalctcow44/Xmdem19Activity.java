/*
 * Shows one screen from a layout resource, then calls isAllowedSlot, which ignores its four
 * arguments and always returns false; onCreate does not read that result.
 */
package junk1.rvcvm8.wlgxnalctcow44;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xmdem19Activity extends Activity {

    public static boolean isAllowedSlot(int i, long l, long l2, boolean b) {
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_rvcvm8_wlgxnalctcow44_activity_xmdem19);
        Xmdem19Activity.isAllowedSlot(-507720726, 7810547276271165416L, -8848746914335257923L, false);

    }
}
