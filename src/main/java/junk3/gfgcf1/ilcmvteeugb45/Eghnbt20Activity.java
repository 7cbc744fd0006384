/*
 * Activity that reads a fixed long from a static getter, then sets its layout; nothing is stored
 * between calls.
 */
package junk3.gfgcf1.ilcmvteeugb45;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Eghnbt20Activity extends Activity {
    public static long getTimeout() {
        return (-3440466989615329939L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result is discarded, so creation proceeds the same way every time.
        getTimeout();
        setContentView(R.layout.junk3_gfgcf1_ilcmvteeugb45_activity_eghnbt20);
    }
}
