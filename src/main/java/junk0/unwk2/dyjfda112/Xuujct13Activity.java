/*
 * Shows one screen from its layout resource, then calls probeFloat after setContentView and
 * ignores its result. probeFloat returns a fixed float, and consumeCodeText has an empty body.
 */
package junk0.unwk2.dyjfda112;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xuujct13Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_unwk2_dyjfda112_activity_xuujct13);
        probeFloat(0.105900764F, 6190341533049956275L, "ruewl", 1268321775);
    }
    public static void consumeCodeText(int i, String str) {
    }

    public static float probeFloat(float f, long j, String str, int i) { return 0.14366001f; }
}
