/*
 * Calls isEnabled, which always returns false, and discards the answer before inflating a fixed
 * layout when the screen is created.
 */
package junk7.kadr1.vaxjptmo19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mkkarye2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled();

        setContentView(R.layout.junk7_kadr1_vaxjptmo19_activity_mkkarye2);
    }

    public static boolean isEnabled() {
        return false;
    }
}
