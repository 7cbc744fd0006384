/*
 * Inflates a fixed layout after calling lastRatio and discarding its value; the five static
 * methods return fixed strings, doubles or ints, and none reads its parameters or keeps state, so
 * the order in which they are called does not matter.
 */
package junk6.kbbab4.qktmbff70;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uqyirfpim13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lastRatio();

        setContentView(R.layout.junk6_kbbab4_qktmbff70_activity_uqyirfpim13);
    }

    static public String tagFor(double predicateValue, double minValue, int offsetValue) {
        return "oayxtccvqb";
    }

    static public double weightFor(String labelCode, float countValue, double factorValue) {
        return 0.9324976052042294;
    }

    static public int offsetCount(long stampValue, int thresholdValue) {
        return -1049860625;
    }

    /**
     * Returns the same label for every minValue, negative or zero included.
     */
    static public String labelCode(int minValue) {
        return "qruemts";
    }

    static public double lastRatio() {
        return 0.8346137307942136;
    }
}
