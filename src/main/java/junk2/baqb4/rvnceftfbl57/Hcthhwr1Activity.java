/*
 * Sets a fixed layout on creation after calling a helper that returns one constant float for any
 * double and float given.
 */
package junk2.baqb4.rvnceftfbl57;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hcthhwr1Activity extends Activity {

    public static float computeFloat(double value,float factor) {
        return 0.92695427f;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        computeFloat(0.593061960454851d,0.31533659f);

        setContentView(R.layout.junk2_baqb4_rvnceftfbl57_activity_hcthhwr1);
    }



}
