/*
 * Shows one screen from a layout resource after calling adjustWeight, which ignores the float it
 * receives and returns a fixed float that onCreate discards.
 */
package junk1.rvcvm8.wlgxnalctcow44;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rtldbtgje14Activity extends Activity {

    public static float adjustWeight(float f) {
        return 0.12299979F;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Rtldbtgje14Activity.adjustWeight(0.68966407F);
        setContentView(R.layout.junk1_rvcvm8_wlgxnalctcow44_activity_rtldbtgje14);

    }
}
