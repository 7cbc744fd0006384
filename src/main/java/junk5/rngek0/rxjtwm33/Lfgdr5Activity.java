/*
 * Calls readGamma, which returns a fixed float, then inflates this activity's layout.
 */
package junk5.rngek0.rxjtwm33;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lfgdr5Activity extends Activity {
    public static float readGamma() {
        return 0.59893596F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readGamma();
        setContentView(R.layout.junk5_rngek0_rxjtwm33_activity_lfgdr5);
    }
}
