/*
 * Activity that calls pickCount with literal float, boolean and double arguments before setting
 * its layout; pickCount and readScale each return a fixed value and read no state.
 */
package junk4.iybg7.htrdtvka39;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Anerj10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickCount(0.47419167f, false, 0.7514698402165156, 0.10158260257835106);
        setContentView(R.layout.junk4_iybg7_htrdtvka39_activity_anerj10);
    }

    public static int pickCount(float value, boolean flag, double first, double second) {
        return 602252641;
    }

    public static float readScale() {
        return 0.32317942f;
    }

}
