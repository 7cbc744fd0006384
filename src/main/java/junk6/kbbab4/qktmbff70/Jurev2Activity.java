/*
 * Inflates one layout after a discarded computeIndex call; the static methods return literals or,
 * for applyDelay, have an empty body and do not wait.
 */
package junk6.kbbab4.qktmbff70;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jurev2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeIndex(0.3304878f, 2117032064, "pfkbvsc");

        setContentView(R.layout.junk6_kbbab4_qktmbff70_activity_jurev2);
    }

    static public int computeIndex(float filterValue, int targetValue, String code) {
        return -1652783330;
    }

    /**
     * The input code is not read, so every call yields the same label.
     */
    static public String labelFor(String code) {
        return "atpqku";
    }

    static public void applyDelay(long offsetValue, double limitValue2, int thresholdValue) {
    }
}
