/*
 * Activity whose onCreate calls a key builder and then sets its layout.
 */
package junk3.gfgcf1.ilcmvteeugb45;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fsikvtnga17Activity extends Activity {
    /**
     * Returns one fixed string; offset, input and factor do not affect it, so no formatting or
     * overflow cases arise.
     */
    public static String buildKey(long offset, float input, float factor) {
        return ("ipnrvbsjx");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The built key is not stored or passed on.
        buildKey(-4007555527811618903L, 0.85199213f, 0.7122947f);
        setContentView(R.layout.junk3_gfgcf1_ilcmvteeugb45_activity_fsikvtnga17);
    }
}
