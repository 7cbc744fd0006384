/*
 * Sets a fixed layout on creation and then calls getCount, which, like isOpen, returns a constant
 * and touches no shared state.
 */
package junk6.bcwrd9.egljwvmn31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dqwack14Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bcwrd9_egljwvmn31_activity_dqwack14);
        getCount();
    }

    public static boolean isOpen(double rate, long bias, long offset) { return false; }

    public static int getCount() { return 1973115676; }
}
