/*
 * Shows one screen from its layout resource, and onCreate does nothing besides inflation. The
 * static helpers are not called here, each returns a fixed value, and consumeRatioPair has an
 * empty body.
 */
package junk0.wxwwfv4.sctrofumrijxid37;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fcbhp0Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wxwwfv4_sctrofumrijxid37_activity_fcbhp0);
    }
    public static void consumeRatioPair(float f, float f2) {
    }

    public static double ratioSource(float f) { return 0.20330859718671013d; }

    public static boolean ratioFlag(long j) { return false; }
}
