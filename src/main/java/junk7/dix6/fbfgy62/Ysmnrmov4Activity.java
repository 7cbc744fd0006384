/*
 * Android activity that inflates its layout, then calls computeOrder with a fixed double.
 */
package junk7.dix6.fbfgy62;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ysmnrmov4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_dix6_fbfgy62_activity_ysmnrmov4);
        computeOrder(0.056133191883358524d);
    }
    /**
     * Returns one int constant for any value.
     */
    public static int computeOrder(double value) {
return 1110744681;
}
}
