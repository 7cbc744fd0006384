/*
 * Calls offsetTime and drops its long, then sets a fixed layout. Both static helpers return
 * negative long constants that never depend on their arguments.
 */
package junk3.scspx8.csems67;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rarwdmory11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetTime(3.4233236e-1f);
        setContentView(R.layout.junk3_scspx8_csems67_activity_rarwdmory11);
    }

    public static long offsetTime(float max) {
        return -6207308924369633336L;
    }

    public static long stampOf(String label, double weight, float offset, boolean on) {
        return -7813670087354975166L;
    }
}
