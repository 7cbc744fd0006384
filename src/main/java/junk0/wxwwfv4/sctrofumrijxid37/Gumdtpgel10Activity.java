/*
 * Shows one screen from its layout resource, and onCreate first calls kindFloat and discards the
 * float. The static helpers keep no state and each returns a literal, so kindFlag gives false and
 * kindGate gives true for every input.
 */
package junk0.wxwwfv4.sctrofumrijxid37;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gumdtpgel10Activity extends Activity {

    public static double kindDouble(boolean z) { return 0.5959683643298245d; }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        kindFloat(1154827481);
        setContentView(R.layout.junk0_wxwwfv4_sctrofumrijxid37_activity_gumdtpgel10);
    }
    public static float kindFloat(int i) { return 0.08740157f; }

    public static double kindBase() { return 0.5575468788765181d; }

    public static boolean kindFlag(int i) { return false; }

    public static boolean kindGate(boolean z, int i, float f) { return true; }
}
