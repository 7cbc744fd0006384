/*
 * Sets this Android activity's layout, then calls a helper that returns a fixed long.
 */
package junk7.kr0.redekqaywoauxc30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Iyoxmoj10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kr0_redekqaywoauxc30_activity_iyoxmoj10);
        // The returned value is not kept, so this call after setContentView has no visible effect.
        fetchOffset();
    }
    public static long lookupDelay(int count, double ratio, String label) {
        return 4585648842216198800L;
    }
    public static long fetchOffset() {
        return -8634050636619700602L;
    }
}
