/*
 * Activity that calls startSync and then inflates its layout. startSync has an empty body, so the
 * frequency passed to it has no effect.
 */
package junk9.ill0.gtuivqwyhwflc110;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ugfskrg6Activity extends Activity {

    public static void startSync(long frequency) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startSync(-2139349036773185657L);

        setContentView(R.layout.junk9_ill0_gtuivqwyhwflc110_activity_ugfskrg6);
    }
}
