/*
 * Shows one screen from its layout resource after passing constants to consumePairFloat, whose
 * body is empty. Of the four static helpers, the two consume methods do nothing and the other two
 * return fixed values.
 */
package junk0.wxwwfv4.sctrofumrijxid37;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Sahwgbfo12Activity extends Activity {

    public static void consumePairFloat(float f, long j) {
    }

    public static void consumeIntFloat(int i, float f) {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        consumePairFloat(0.81670624F, -5387207372951227876L);
        setContentView(R.layout.junk0_wxwwfv4_sctrofumrijxid37_activity_sahwgbfo12);
    }
    public static float pairFloat(float f, long j) { return 0.62127954f; }

    public static long pairSource() { return -8301711895897747361L; }
}
