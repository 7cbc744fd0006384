/*
 * Calls parseStamp on a fixed label and then sets its content view; each helper either returns one
 * constant or does nothing, so the arguments never affect any result.
 */
package junk2.ng3.eksfrodwelvbdb51;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Knyxnw20Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseStamp("bnuyqeng");
        setContentView(R.layout.junk2_ng3_eksfrodwelvbdb51_activity_knyxnw20);
    }

    public static void updateGauge(boolean skip, boolean forced, double level) {
    }

    /**
     * Returns -146248942 for any scale, min and max, even when min exceeds max.
     */
    public static int clampRange(float scale, int min, int max) {

        return -146248942;
    }

    public static boolean isValid(String target, int min, int max) {

        return true;
    }

    public static double averageWeight(boolean skip, boolean force, float mask, long seed) {

        return 0.5408033682060773;
    }

    public static long parseStamp(String label) {
        return 3126298868048432415L;
    }

}
