/*
 * Shows one screen from its layout resource, and onCreate only sets the content view, so none of
 * the static helpers is called here. Each helper returns a literal, except consumeSignal, which
 * does nothing with its four arguments.
 */
package junk0.unwk2.dyjfda112;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jecixu6Activity extends Activity {

    public static long signalLong(boolean z, String str) { return 4067204091662364441L; }
    public static double signalRatio(int i, double d, int i2, boolean z) { return 0.3355939579502939d; }
    public static float signalOffset() { return 0.7072779f; }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_unwk2_dyjfda112_activity_jecixu6);
    }
    public static float signalFloat() { return 0.8557704f; }

    public static void consumeSignal(float f, double d, boolean z, double d2) {
    }
}
