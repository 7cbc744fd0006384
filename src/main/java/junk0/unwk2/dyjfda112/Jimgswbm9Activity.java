/*
 * Shows one screen from its layout resource, and onCreate first calls codeInt and discards the
 * int. The static helpers share no state, and each returns a constant whatever arguments it
 * receives.
 */
package junk0.unwk2.dyjfda112;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jimgswbm9Activity extends Activity {

    public static long codeLong(boolean z) { return -8889928859957643251L; }

    public static double codeRatio(int i) { return 0.5169882288088842d; }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeInt(-1334498406905771093L, 0.44189519127382615d, -1322514355);
        setContentView(R.layout.junk0_unwk2_dyjfda112_activity_jimgswbm9);
    }
    /**
     * Its three arguments are ignored.
     */
    public static int codeInt(long j, double d, int i) { return -748594943; }
    public static String textCode() { return "iavn"; }
}
