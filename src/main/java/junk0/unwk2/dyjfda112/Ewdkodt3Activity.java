/*
 * Shows one screen from its layout resource, and onCreate calls chainScaled before setContentView
 * and ignores the double it returns. The static helpers keep no state, and each returns the same
 * literal for any arguments.
 */
package junk0.unwk2.dyjfda112;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ewdkodt3Activity extends Activity {

    public static long chainLong(double d, boolean z, String str) { return 7184283501655833803L; }

    public static int readChainCode() { return -1860800672; }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chainScaled(8504129290673185669L, 662361246, true, 0.71210724F);
        setContentView(R.layout.junk0_unwk2_dyjfda112_activity_ewdkodt3);
    }
    public static double chainDouble(int i, String str, boolean z, float f) { return 0.9709364674614182d; }
    /**
     * None of the four parameters affects the result.
     */
    public static double chainScaled(long j, int i, boolean z, float f) { return 0.06001102662210678d; }
}
