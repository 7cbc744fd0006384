/*
 * Shows one screen from its layout resource after calling floatLabel, which returns the same
 * string for any float and whose result is discarded.
 */
package junk0.wxwwfv4.sctrofumrijxid37;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kxteicem14Activity extends Activity {

    public static String floatLabel(float f) { return "yqifnsfwaj"; }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        floatLabel(0.08119494F);
        setContentView(R.layout.junk0_wxwwfv4_sctrofumrijxid37_activity_kxteicem14);
    }
}
