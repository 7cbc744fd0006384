/*
 * Calls baseScale, discards its float, then inflates a fixed layout; clampRatio, nameFor and
 * stepSize each return a literal without reading their parameters.
 */
package junk6.kbbab4.qktmbff70;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xpmdwtj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        baseScale();

        setContentView(R.layout.junk6_kbbab4_qktmbff70_activity_xpmdwtj6);
    }

    static public float baseScale() {
        return 0.10072476f;
    }

    /**
     * The input is not bounded or compared; every float, infinities and NaN included, yields the
     * same double.
     */
    static public double clampRatio(float scaleValue2) {
        return 0.9998926517535281;
    }

    static public String nameFor(long offsetValue) {
        return "mqsnqbu";
    }

    static public float stepSize(int thresholdValue, long stampValue) {
        return 0.050944686f;
    }
}
