/*
 * Shows one screen from its layout resource, and before inflation onCreate calls hashDoubleText
 * and ignores the result. Each static helper returns a fixed constant regardless of its arguments,
 * so none depends on another.
 */
package junk0.unwk2.dyjfda112;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ehgrkm5Activity extends Activity {

    public static long readLong(float f, boolean z) { return 3401018184339110771L; }

    public static void consumeMix(long j, float f) {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashDoubleText(0.10474750330020799d, "gldfhoxt");
        setContentView(R.layout.junk0_unwk2_dyjfda112_activity_ehgrkm5);
    }
    public static String labelFor(boolean z, double d) { return "ykghvrx"; }
    public static int hashDoubleText(double d, String str) { return -1887402922; }
}
