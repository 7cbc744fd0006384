/*
 * Passes a fixed seed to logDelay, which has an empty body, then inflates the layout, so only the
 * layout call has any effect.
 */
package junk3.scspx8.csems67;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Erruqun19Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logDelay(7237118124056011400L);
        setContentView(R.layout.junk3_scspx8_csems67_activity_erruqun19);
    }

    public static void logDelay(long seed) {
    }
}
