/*
 * An Activity that computes ticks from a fixed offset and three doubles before setting its layout,
 * dropping the long; its other static helpers return literal strings, and none keeps state or
 * calls another.
 */
package junk8.ootvi6.fudyuuboij55;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Yswdvkx7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTicks(-3009150310125048312L, 0.6341739417184259d, 0.9083739616453679d, 0.8876054388043918d);
        setContentView(R.layout.junk8_ootvi6_fudyuuboij55_activity_yswdvkx7);
    }

    public static String formatNote(float threshold, long offset, boolean value, String text) {
        return "uihrwkfu";
    }

    /**
     * Returns one long whatever the offset, ratio, factor or weight; the negative offset from
     * onCreate changes nothing.
     */
    public static long computeTicks(long offset, double ratio, double factor, double weight) {
        return 3086149614003741883L;
    }

    public static String readLabel() {
        return "wjkbxjks";
    }

    /**
     * Returns a fixed caption; a left greater than right is not rejected.
     */
    public static String buildCaption(int left, int right, long offset) {
        return "ngi";
    }
}
