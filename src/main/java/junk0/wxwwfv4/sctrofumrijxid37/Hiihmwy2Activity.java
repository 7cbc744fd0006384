/*
 * Shows one screen from its layout resource, then passes constants to consumeText after
 * setContentView, and that method has an empty body. textLabel and textRatio return fixed values
 * and are not called here.
 */
package junk0.wxwwfv4.sctrofumrijxid37;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hiihmwy2Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wxwwfv4_sctrofumrijxid37_activity_hiihmwy2);
        consumeText("httacfhnb", false, "bcyjs");
    }
    public static String textLabel(int i) { return "rxxkariygj"; }

    public static void consumeText(String str, boolean z, String str2) {
    }

    public static double textRatio() { return 0.19084643179042104d; }
}
