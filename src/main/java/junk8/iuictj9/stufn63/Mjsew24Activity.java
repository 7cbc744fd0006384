/*
 * An activity that calls decayFactor with a long span, ignores the float it returns, and sets its
 * layout.
 */
package junk8.iuictj9.stufn63;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mjsew24Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decayFactor(2066824109595566187L);
        setContentView(R.layout.junk8_iuictj9_stufn63_activity_mjsew24);
    }

    /**
     * Returns the same float for any span, including zero or a negative span.
     */
    public static float decayFactor(long span) {
        return 0.2710532f;
    }
}
