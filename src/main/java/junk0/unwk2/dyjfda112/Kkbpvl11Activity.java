/*
 * Shows one screen from its layout resource after calling labelName and dropping the string it
 * returns. Both static helpers return fixed text and ignore any arguments.
 */
package junk0.unwk2.dyjfda112;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kkbpvl11Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelName();
        setContentView(R.layout.junk0_unwk2_dyjfda112_activity_kkbpvl11);
    }
    public static String labelFromRatio(double d, boolean z) { return "njpybl"; }
    public static String labelName() { return "jsac"; }
}
