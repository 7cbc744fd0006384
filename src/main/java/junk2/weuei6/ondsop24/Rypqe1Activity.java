/*
 * Activity that checks an enabled state and then inflates its layout. Each helper returns a
 * literal, so both state checks report true for any input.
 */
package junk2.weuei6.ondsop24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rypqe1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledState(true);
        setContentView(R.layout.junk2_weuei6_ondsop24_activity_rypqe1);
    }

public static boolean isEnabledState(boolean flag) {
return true;
}
public static String buildModeText() {
return "nsq";
}
/**
 * Count and decay do not affect the returned double, so zero count gives the same value.
 */
public static double computeCurveRatio(int count, float decay) {
return 0.8359340619162755;
}
/**
 * Ratio, seed and offset are ignored; NaN or negative values still yield true.
 */
public static boolean isReadyState(double ratio, long seed, int offset) {
return true;
}
}
