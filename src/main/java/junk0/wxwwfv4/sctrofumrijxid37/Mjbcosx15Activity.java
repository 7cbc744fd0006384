/*
 * Shows one screen from its layout resource, and onCreate does nothing else. The three static
 * helpers are not called here, and each returns a literal, false for both boolean ones.
 */
package junk0.wxwwfv4.sctrofumrijxid37;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mjbcosx15Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wxwwfv4_sctrofumrijxid37_activity_mjbcosx15);
    }
    public static boolean sourceFlag(long j) { return false; }

    public static long sourceLong(double d, double d2) { return -8288528842146814448L; }

    public static boolean sourceBase() { return false; }
}
