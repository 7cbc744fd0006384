/*
 * An Activity that calls one of two ratio helpers with fixed arguments before setting its layout
 * and discards the float; each helper returns a literal, and none calls another.
 */
package junk8.ootvi6.fudyuuboij55;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xunfiq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatioB(true, -1342102248, 0.080227435f);
        setContentView(R.layout.junk8_ootvi6_fudyuuboij55_activity_xunfiq1);
    }

    /**
     * The result is fixed; level, code, enabled and prefix are not read.
     */
    public static float computeRatioA(double level, int code, boolean enabled, String prefix) {
        return 0.8107521f;
    }

    /**
     * Returns one constant whatever the flag, code or weight.
     */
    public static float computeRatioB(boolean enabled, int code, float weight) {
        return 0.38409954f;
    }

    /**
     * The blend is a constant, not derived from bias or baseline.
     */
    public static float computeBlend(double bias, double baseline) {
        return 0.5527152f;
    }
}
