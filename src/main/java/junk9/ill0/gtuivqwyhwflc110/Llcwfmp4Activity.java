/*
 * Activity that reads getNoteWeight, discards the value and inflates its layout. getNoteWeight
 * returns a fixed double, and isNoteLocked always returns false without reading any of its
 * arguments.
 */
package junk9.ill0.gtuivqwyhwflc110;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Llcwfmp4Activity extends Activity {

    public static boolean isNoteLocked(long amount, boolean base, int score, int length) {
        return false;
    }

    public static double getNoteWeight() {
        return 0.6463259983063715;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getNoteWeight();

        setContentView(R.layout.junk9_ill0_gtuivqwyhwflc110_activity_llcwfmp4);
    }
}
