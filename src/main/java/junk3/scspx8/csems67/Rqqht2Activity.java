/*
 * Calls notifyStep, whose body is empty, then inflates a fixed layout. pulse is empty as well, and
 * ratioOf returns one double for any inputs.
 */
package junk3.scspx8.csems67;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rqqht2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyStep(1243172046, false);
        setContentView(R.layout.junk3_scspx8_csems67_activity_rqqht2);
    }

    public static double ratioOf(float ratio1, float ratio2, int count) {
        return 5.073857426024609e-1;
    }

    public static void notifyStep(int size, boolean on) {
    }

    public static void pulse(float value) {
    }
}
