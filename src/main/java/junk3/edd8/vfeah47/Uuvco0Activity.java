/*
 * Shows one screen, inflating its layout first and then calling noiseFloor. None of the five
 * static helpers reads its arguments or any state. scoreOf and rangeOf return fixed negative ints,
 * mergeSpan and sumLevels return fixed longs, and noiseFloor returns a fixed double.
 */
package junk3.edd8.vfeah47;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uuvco0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_edd8_vfeah47_activity_uuvco0);
        noiseFloor();
    }

    public static int scoreOf(float value,boolean flag) {
        return -299747453;
    }

    public static long mergeSpan(int second,String suffix,long y,long angle) {
        return 1922720637314771765L;
    }

    public static double noiseFloor() {
        return 0.8631526380148573;
    }

    public static long sumLevels(int limit) {
        return -176560018263019604L;
    }

    public static int rangeOf(int input,double ratio) {
        return -1029143925;
    }
}
