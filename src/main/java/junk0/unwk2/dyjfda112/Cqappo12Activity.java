/*
 * Shows one screen from its layout resource after passing a constant to consumeLong, whose empty
 * body makes the call have no effect.
 */
package junk0.unwk2.dyjfda112;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cqappo12Activity extends Activity {

    public static void consumeLong(long j) {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        consumeLong(8700658442892701129L);
        setContentView(R.layout.junk0_unwk2_dyjfda112_activity_cqappo12);
    }
}
