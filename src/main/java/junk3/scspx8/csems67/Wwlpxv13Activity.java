/*
 * Calls peakRatio and drops its value, then inflates a fixed layout. The three static helpers
 * return constants that do not depend on any arguments, and none keeps state.
 */
package junk3.scspx8.csems67;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wwlpxv13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        peakRatio();
        setContentView(R.layout.junk3_scspx8_csems67_activity_wwlpxv13);
    }

    public static double baseRatio() {
        return 7.572925949465956e-1;
    }

    public static long pickDelay(String key, double offset) {
        return 7213678257612899139L;
    }

    public static double peakRatio() {
        return 8.596435586557971e-1;
    }
}
