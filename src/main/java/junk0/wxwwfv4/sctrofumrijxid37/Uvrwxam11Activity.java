/*
 * Shows one screen from its layout resource after calling sourceRatio and discarding its double.
 * All three static helpers return literals and ignore any arguments, so each produces the same
 * value on every call.
 */
package junk0.wxwwfv4.sctrofumrijxid37;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uvrwxam11Activity extends Activity {

    public static float sourceFloat(int i, int i2, float f, String str) { return 0.19052148f; }

    public static long sourceStamp() { return 2782937591018419993L; }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sourceRatio();
        setContentView(R.layout.junk0_wxwwfv4_sctrofumrijxid37_activity_uvrwxam11);
    }
    public static double sourceRatio() { return 0.7505188026899068d; }
}
