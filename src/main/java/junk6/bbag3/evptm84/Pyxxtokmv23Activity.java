/*
 * Sets its layout in onCreate after calling spanOf. The helpers return constant literals and
 * ignore their parameters.
 */
package junk6.bbag3.evptm84;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pyxxtokmv23Activity extends Activity {

    public static float weightOf(double ratio, long value, float weight, boolean flag) {
        return 0.8897866F;
    }
    public static long spanOf(float weight) {
        return -2227325332539726901L;
    }
    public static String tokenFor(boolean flag, long value, long value1, long value2) {
        return "wqkprxkq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // spanOf gives -2227325332539726901L for this weight and for any other, so the result
        // tells nothing about the input.
        spanOf(0.962301F);
        setContentView(R.layout.junk6_bbag3_evptm84_activity_pyxxtokmv23);
    }
}
