/*
 * Shows one screen from its layout resource, and onCreate first calls comboCode and ignores the
 * int. The five static helpers hold no state, and each returns a fixed value without reading its
 * parameters, so comboFlag gives false for any two strings.
 */
package junk0.wxwwfv4.sctrofumrijxid37;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rfvhcmdp5Activity extends Activity {

    public static int comboCode(long j, float f, boolean z) { return -483900488; }

    public static float comboScale(String str) { return 0.92011225f; }

    public static boolean comboFlag(String str, String str2) { return false; }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        comboCode(9179447944352121305L, 0.0005842447F, true);
        setContentView(R.layout.junk0_wxwwfv4_sctrofumrijxid37_activity_rfvhcmdp5);
    }
    public static float comboFloat(int i, String str, float f) { return 0.20847982f; }

    public static String comboLabel() { return "fotmpddu"; }
}
