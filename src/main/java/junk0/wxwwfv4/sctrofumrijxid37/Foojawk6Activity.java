/*
 * Shows one screen from its layout resource after calling stepConsume, whose body is empty. The
 * other static helpers are not called from this class, and each returns one fixed value whatever
 * its arguments.
 */
package junk0.wxwwfv4.sctrofumrijxid37;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Foojawk6Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stepConsume(false);
        setContentView(R.layout.junk0_wxwwfv4_sctrofumrijxid37_activity_foojawk6);
    }
    public static void stepConsume(boolean z) {
    }

    public static int stepCode(String str, String str2) { return 732790534; }

    public static double stepRatio(float f, float f2, int i) { return 0.7200278707804957d; }

    public static boolean stepFlag(long j, String str, boolean z) { return false; }
}
