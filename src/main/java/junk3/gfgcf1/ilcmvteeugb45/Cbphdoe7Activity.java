/*
 * Activity that sets one layout on creation after calling a static getter; its helpers return
 * fixed literals and share no state.
 */
package junk3.gfgcf1.ilcmvteeugb45;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cbphdoe7Activity extends Activity {
    public static String getLabel() {
        return ("grgg");
    }

    /**
     * The retries argument is ignored; every call yields the same negative long.
     */
    public static long computeDelay(int retries) {
        return (-5863274127323875850L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Return value is discarded, so the screen depends only on the layout set next.
        getLabel();
        setContentView(R.layout.junk3_gfgcf1_ilcmvteeugb45_activity_cbphdoe7);
    }
}
