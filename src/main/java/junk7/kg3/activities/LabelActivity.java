/*
 * Calls labelFor with fixed arguments and then inflates its layout. The static helpers return
 * constants and share no state.
 */
package junk7.kg3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(582156290, false, 0.9193636F);
        setContentView(R.layout.junk7_kg3_nefahgusxdfs104_activity_pmeoswb15);
    }

    public static float readThreshold() {
        return 0.9431008F;
    }

    public static int resolveMode(boolean quiet, String source, float jitter, String label) {
        return -1580760174;
    }

    /**
     * The same string comes back for any priority or noise, and whether reset is true or false.
     */
    public static String labelFor(int priority, boolean reset, float noise) {
        return "xtxxfnwtu";
    }

    public static int countRetries(boolean quiet, String label) {
        return -257234416;
    }
}
