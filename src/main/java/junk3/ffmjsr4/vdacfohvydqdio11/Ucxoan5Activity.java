/*
 * Only sets its layout in onCreate; the five static helpers stand alone, returning literals or,
 * for logMetrics, doing nothing.
 */
package junk3.ffmjsr4.vdacfohvydqdio11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ucxoan5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ffmjsr4_vdacfohvydqdio11_activity_ucxoan5);
    }

    public static String modeName(boolean flagA, float levelA, boolean flagB) {
        return "ukqtgviqy";
    }

    /**
     * Reads nothing from text, so null or non-numeric input returns 0.43265169536978676 without
     * throwing.
     */
    public static double readRatio(String text) {
        return 0.43265169536978676;
    }

    public static long lengthBytes(long seed) {
        return 5901348204067668515l;
    }

    /**
     * clampValue(5, 100f) returns 0.10658872f, the same as any other input.
     */
    public static float clampValue(int indexA, float levelB) {
        return 0.10658872f;
    }

    public static void logMetrics(int indexB, long seed, double ratioA) {
    }
}
