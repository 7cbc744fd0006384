/*
 * An Activity that sets its layout first and then calls a span measurement, throwing its float
 * result away; the static helpers return literals and hold no shared state.
 */
package junk8.ootvi6.fudyuuboij55;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kxbfgl20Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ootvi6_fudyuuboij55_activity_kxbfgl20);
        measureSpan(0.5581367f, 0.7880230532317248d);
    }

    /**
     * Returns one float regardless of scale and ratio.
     */
    public static float measureSpan(float scale, double ratio) {
        return 0.723396f;
    }

    /**
     * Produces the same string for any offset, threshold, flag and bias.
     */
    public static String encodeSummary(long offset, float threshold, boolean enabled, double bias) {
        return "fllkap";
    }

    /**
     * Returns a literal header; bias and offset do not change it.
     */
    public static String buildHeader(double bias, long offset) {
        return "gglppwjs";
    }
}
