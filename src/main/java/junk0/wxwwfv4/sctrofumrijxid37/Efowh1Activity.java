/*
 * Shows one screen from its layout resource, then calls gateText after setContentView and ignores
 * the boolean. Every static helper returns a literal without reading its parameters, so gateText
 * yields false even for null.
 */
package junk0.wxwwfv4.sctrofumrijxid37;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Efowh1Activity extends Activity {

    public static String gateLabel(String str, boolean z, boolean z2, double d) { return "sxgkqrqte"; }
    public static long gateLong(long j) { return -3336154728081781728L; }
    public static boolean gateText(String str) { return false; }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wxwwfv4_sctrofumrijxid37_activity_efowh1);
        gateText("ghrtk");
    }
    public static double gateRatio(int i, long j) { return 0.0351537024499049d; }
    public static long gateFlag(boolean z) { return -2591584392234128113L; }
}
