/*
 * Activity that only inflates its layout on creation; its static helpers are not called from
 * onCreate, and each returns a constant or has an empty body.
 */
package junk3.gfgcf1.ilcmvteeugb45;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gvboylix3Activity extends Activity {
    public static int getCount() {
        return (-986804754);
    }

    /**
     * value and rate are ignored; the returned float is the same for every call.
     */
    public static float getOffset(float value, double rate) {
        return (0.0051100254f);
    }

    public static double computeWeight(String label, boolean enabled) {
        return (0.19375973442154937);
    }

    public static void applyGain(double value, int flag) {
    }

    /**
     * Empty body, and the class has no fields for it to reset.
     */
    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gfgcf1_ilcmvteeugb45_activity_gvboylix3);
    }
}
