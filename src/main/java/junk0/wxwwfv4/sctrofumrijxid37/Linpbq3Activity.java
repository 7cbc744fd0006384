/*
 * Shows one screen from its layout resource after passing a constant to consumeScalar, whose body
 * is empty. scalarCode and scalarLabel return fixed values and are not called in this class.
 */
package junk0.wxwwfv4.sctrofumrijxid37;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Linpbq3Activity extends Activity {

    public static int scalarCode(long j, boolean z) { return 1682330248; }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        consumeScalar(0.6161305735757068d);
        setContentView(R.layout.junk0_wxwwfv4_sctrofumrijxid37_activity_linpbq3);
    }
    public static void consumeScalar(double d) {
    }

    public static String scalarLabel(String str, float f) { return "njenncqi"; }
}
