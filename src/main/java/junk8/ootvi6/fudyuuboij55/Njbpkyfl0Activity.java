/*
 * An Activity that sets its layout and then computes a ratio from three fixed strings and a long,
 * ignoring the double returned. Its static helpers keep no state: each returns a literal or does
 * nothing, whatever its arguments.
 */
package junk8.ootvi6.fudyuuboij55;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Njbpkyfl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ootvi6_fudyuuboij55_activity_njbpkyfl0);
        computeRatio("clngcdxndi", "speijtf", "vuomkwi", 2662515925733895442L);
    }

    public static float readBias(long timestamp, boolean value) {
        return 0.013472319f;
    }

    /**
     * Empty body, so neither flag has any effect.
     */
    public static void applyFlags(String tag, boolean value, boolean enabled) {
    }

    public static float measureGain(double weight, String label, long seed, long timestamp) {
        return 0.29770803f;
    }

    /**
     * Code, enabled, flag and enabled2 are all ignored; the result is a fixed string.
     */
    public static String labelState(int code, boolean enabled, boolean flag, boolean enabled2) {
        return "fhkjumt";
    }

    /**
     * None of the three strings is read, so null or empty input returns the same double.
     */
    public static double computeRatio(String label, String tag, String label2, long timestamp) {
        return 0.7287131235721134d;
    }
}
