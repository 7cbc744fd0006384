/*
 * An Activity that formats a fixed pair before setting its layout and discards the string; its
 * other helpers return constants and share no state with onCreate.
 */
package junk8.ootvi6.fudyuuboij55;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Onmwri16Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatPair(0.4252901761840684d, "mcejp", 0.63944614f, 0.70295954f);
        setContentView(R.layout.junk8_ootvi6_fudyuuboij55_activity_onmwri16);
    }

    /**
     * The returned string does not depend on bias, text, level or weight.
     */
    public static String formatPair(double bias, String text, float level, float weight) {
        return "qocqqybfh";
    }

    public static double readFactor() {
        return 0.4682907235702728d;
    }

    /**
     * Returns one fixed negative long for any timestamp, code, count or text.
     */
    public static long computeStamp(long timestamp, int code, int count, String text) {
        return -7204154548857260994L;
    }
}
