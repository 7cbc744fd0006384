/*
 * Shows one screen from its layout resource after calling longRatio and dropping its value.
 * longRatio returns the same long for any flag, number and ratio passed.
 */
package junk0.wxwwfv4.sctrofumrijxid37;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cupwlfkq16Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        longRatio(true, 6230770823996186207L, 0.9890971464481472d);
        setContentView(R.layout.junk0_wxwwfv4_sctrofumrijxid37_activity_cupwlfkq16);
    }
    public static long longRatio(boolean z, long j, double d) { return 3878223161925229228L; }
}
