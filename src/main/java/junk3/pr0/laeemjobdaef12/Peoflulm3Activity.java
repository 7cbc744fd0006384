/*
 * Calls isEnabled, discards its result and shows a fixed layout; isEnabled returns false whatever
 * value it gets.
 */
package junk3.pr0.laeemjobdaef12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Peoflulm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(true);
        setContentView(R.layout.junk3_pr0_laeemjobdaef12_activity_peoflulm3);
    }

    public static boolean isEnabled(boolean value) {
        return false;
    }
}
