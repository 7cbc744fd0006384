/*
 * Shows one screen from its layout resource after a call to tripleScale whose result is discarded.
 * The three static helpers read none of their parameters, and each yields one fixed number.
 */
package junk0.unwk2.dyjfda112;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fvepeea7Activity extends Activity {

    public static float readFactor(int i, boolean z, double d) { return 0.55475765f; }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tripleScale(0.63939047F, 0.8370968863397856d, 0.9834720057356681d);
        setContentView(R.layout.junk0_unwk2_dyjfda112_activity_fvepeea7);
    }
    public static double readScale(boolean z) { return 0.5731374845341428d; }
    public static double tripleScale(float f, double d, double d2) { return 0.03857699968027628d; }
}
