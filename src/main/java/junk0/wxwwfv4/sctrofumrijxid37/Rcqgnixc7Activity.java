/*
 * Shows one screen from its layout resource after calling mixLabel with four constants and
 * discarding the string, which is the same whatever arguments are passed.
 */
package junk0.wxwwfv4.sctrofumrijxid37;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rcqgnixc7Activity extends Activity {

    public static String mixLabel(String str, int i, double d, float f) { return "ith"; }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLabel("nlm", -1765373136, 0.5585230229369964d, 0.5065253F);
        setContentView(R.layout.junk0_wxwwfv4_sctrofumrijxid37_activity_rcqgnixc7);
    }
}
