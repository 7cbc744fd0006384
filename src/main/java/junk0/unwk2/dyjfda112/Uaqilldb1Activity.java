/*
 * Shows one screen from its layout resource after calling textRatio and discarding its result.
 * textRatio and ratioLabel each return a fixed value and do not read their arguments.
 */
package junk0.unwk2.dyjfda112;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uaqilldb1Activity extends Activity {

    public static double textRatio(String str, String str2) { return 0.5388219310470159d; }
    public static String ratioLabel(int i, boolean z) { return "ybafqc"; }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textRatio("qidpieg", "knokr");
        setContentView(R.layout.junk0_unwk2_dyjfda112_activity_uaqilldb1);
    }
}
