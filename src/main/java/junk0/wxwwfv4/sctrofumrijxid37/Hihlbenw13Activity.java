/*
 * Shows one screen from its layout resource after calling flagGate, which returns true for either
 * flag and whose result onCreate ignores.
 */
package junk0.wxwwfv4.sctrofumrijxid37;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hihlbenw13Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flagGate(true);
        setContentView(R.layout.junk0_wxwwfv4_sctrofumrijxid37_activity_hihlbenw13);
    }
    public static boolean flagGate(boolean z) { return true; }
}
