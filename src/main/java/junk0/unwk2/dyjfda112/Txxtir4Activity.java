/*
 * Shows one screen from its layout resource after passing constants to consumeTriple. The three
 * consume helpers have empty bodies, so calling them changes no state and null arguments are
 * accepted.
 */
package junk0.unwk2.dyjfda112;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Txxtir4Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        consumeTriple("dlxswyutan", -2111021047, "xls");
        setContentView(R.layout.junk0_unwk2_dyjfda112_activity_txxtir4);
    }
    public static void consumeFlag(boolean z) {
    }

    public static void consumeFlagText(boolean z, String str) {
    }

    public static void consumeTriple(String str, int i, String str2) {
    }
}
