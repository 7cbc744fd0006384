/*
 * Calls scaleWith with a ratio, flag and label before inflating a fixed layout, discarding the
 * result. The three static helpers ignore their inputs: checkThreshold is true for any arguments,
 * and the other two return fixed numbers.
 */
package junk7.kadr1.vaxjptmo19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pvyxftnoo12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleWith(0.8572305655184377d, false, "pej");

        setContentView(R.layout.junk7_kadr1_vaxjptmo19_activity_pvyxftnoo12);
    }

    public static boolean checkThreshold(boolean flag, long seed, float level, double base) { return true; }

    public static long deriveDelay(double ratio, long stamp, float hint) { return 105075570085527189L; }

    public static double scaleWith(double ratio, boolean flag, String label) { return 0.15334481937691802d; }
}
