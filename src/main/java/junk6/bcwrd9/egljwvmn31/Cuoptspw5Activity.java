/*
 * Inflates one fixed layout on creation, after a call to a static helper that returns a constant
 * long whatever its three arguments are.
 */
package junk6.bcwrd9.egljwvmn31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cuoptspw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(-3205768235307159382L, 0.47071886f, 0.43884432f);
        setContentView(R.layout.junk6_bcwrd9_egljwvmn31_activity_cuoptspw5);
    }

    public static long computeToken(long limit, float p, float prefix) { return 6821606171947283646L; }
}
