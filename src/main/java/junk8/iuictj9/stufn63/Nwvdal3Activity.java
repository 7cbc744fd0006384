/*
 * An activity that passes a tag and two floats to logLine and then sets its layout. Its other
 * static members either do nothing or return fixed numbers.
 */
package junk8.iuictj9.stufn63;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nwvdal3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logLine("lusynlwn", 0.76015544f, 0.8473762f);
        setContentView(R.layout.junk8_iuictj9_stufn63_activity_nwvdal3);
    }

    public static void flushBuffers() {
    }

    /**
     * Returns the same long for any mask and either flag, so no bits of mask carry through.
     */
    public static long encodeFlags(boolean strict, long mask) {
        return 2616525268744185902L;
    }

    /**
     * The body is empty, so nothing is written for the tag or the values.
     */
    public static void logLine(String tag, float a, float b) {
    }

    public static double weightFor(boolean strict) {
        return 0.5294833345691178;
    }

    public static double idleTime() {
        return 0.3625457770850483;
    }
}
