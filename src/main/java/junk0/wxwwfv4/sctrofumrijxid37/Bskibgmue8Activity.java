/*
 * Shows one screen from its layout resource after calling boolPair, which returns false for all
 * four combinations of its flags and whose result is unused.
 */
package junk0.wxwwfv4.sctrofumrijxid37;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bskibgmue8Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolPair(false, true);
        setContentView(R.layout.junk0_wxwwfv4_sctrofumrijxid37_activity_bskibgmue8);
    }
    public static boolean boolPair(boolean z, boolean z2) { return false; }
}
