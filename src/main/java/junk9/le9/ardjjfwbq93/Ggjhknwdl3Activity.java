/*
 * Shows one layout screen. onCreate calls the empty warmUp, then inflates the layout.
 */
package junk9.le9.ardjjfwbq93;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ggjhknwdl3Activity extends Activity {
    /**
     * Has an empty body, so the call has no effect.
     */
    public static void warmUp() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk9_le9_ardjjfwbq93_activity_ggjhknwdl3);
    }
}
