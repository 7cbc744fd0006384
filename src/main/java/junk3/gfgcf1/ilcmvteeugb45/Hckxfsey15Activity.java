/*
 * Activity that calls a getter returning a fixed double and then sets its layout.
 */
package junk3.gfgcf1.ilcmvteeugb45;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hckxfsey15Activity extends Activity {
    public static double getAverage() {
        return (0.9412154198978794);
    }

    /**
     * Empty body; value, limit, rate and label are accepted in any range, including a null label,
     * and nothing is written.
     */
    public static void logEntry(double value, int limit, double rate, String label) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returned double is not kept.
        getAverage();
        setContentView(R.layout.junk3_gfgcf1_ilcmvteeugb45_activity_hckxfsey15);
    }
}
