/*
 * Calls measureSpan with two stamps, a count and a flag before inflating a fixed layout, and
 * discards the float. measureSpan and describeItem return constants whatever their inputs, and
 * resetState has an empty body.
 */
package junk7.kadr1.vaxjptmo19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uqyjm14Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureSpan(-2775650043255705389L, 5636539492082956739L, 1118601214, true);

        setContentView(R.layout.junk7_kadr1_vaxjptmo19_activity_uqyjm14);
    }

    public static float measureSpan(long startStamp, long endStamp, int count, boolean flag) {
        return 0.84339595f;
    }

    public static String describeItem(String label, int index, float ratio) {
        return "hpygj";
    }

    public static void resetState() {}
}
