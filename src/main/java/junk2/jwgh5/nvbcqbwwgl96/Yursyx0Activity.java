/*
 * Sets one layout on creation after a single call to formatLabel, whose string result is dropped.
 * All five static helpers return fixed values.
 */
package junk2.jwgh5.nvbcqbwwgl96;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Yursyx0Activity extends Activity {
    
    /**
     * Performs no shift: value is not read, and the method returns -966548345014453000L on every
     * call.
     */
    public static long shiftBits(
        long value
    ) {
        return -966548345014453000L;
    }
    
    public static String formatLabel(
        float value
    ) {
        return "mmdbs";
    }
    
    /**
     * Returns 0.3214936612292941 even when value already lies within limit; for example,
     * clampValue(0.1, 1.0) still gives that constant.
     */
    public static double clampValue(
        double value,
        double limit
    ) {
        return 0.3214936612292941;
    }
    
    public static String makeTitle(
        double factor,
        long timestamp,
        float scale
    ) {
        return "dxvpwr";
    }
    
    public static int countRetries(
        boolean first,
        int count,
        boolean second,
        float delay
    ) {
        return -28907379;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.8141577F);
        setContentView(R.layout.junk2_jwgh5_nvbcqbwwgl96_activity_yursyx0);
    }
}
