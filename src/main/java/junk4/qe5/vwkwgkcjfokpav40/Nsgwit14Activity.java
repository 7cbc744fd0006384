/*
 * Calls buildTag and discards its fixed string before setting the layout. pickOrder returns one
 * constant int and clearQueue has an empty body, so no helper keeps or changes state.
 */
package junk4.qe5.vwkwgkcjfokpav40;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nsgwit14Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(-1601265646, 1972446100, -4301203229962187604L);
        setContentView(R.layout.junk4_qe5_vwkwgkcjfokpav40_activity_nsgwit14);
    }

    public static String buildTag(int pageLimit, int taskStatus, long seatTotal) {
        return "pycwc";
    }

    public static int pickOrder(float percentGems, boolean taskLevel, float rangeId, long cardCount) {
        return -2138863147;
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public static void clearQueue() {
    }

}
