/*
 * Runs warmUp, whose body is empty, before inflating its layout; the other static helpers return
 * fixed values without reading their arguments.
 */
package junk2.ng3.eksfrodwelvbdb51;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Aupld17Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk2_ng3_eksfrodwelvbdb51_activity_aupld17);
    }

    /**
     * Always 3885915152293802448L, whatever factor is, including NaN.
     */
    public static long readOffset(double factor) {
        return 3885915152293802448L;
    }

    public static float readGain(boolean skip) {
        return 0.05168706F;
    }

    public static void warmUp() {

    }

    public static String nameFor(long level) {
        return "yrfqptfns";
    }

}
