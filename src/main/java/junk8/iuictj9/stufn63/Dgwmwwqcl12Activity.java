/*
 * An activity that calls isReady, ignores the answer, and sets its layout.
 */
package junk8.iuictj9.stufn63;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dgwmwwqcl12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk8_iuictj9_stufn63_activity_dgwmwwqcl12);
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Returns true for any level, including NaN, because level is not checked.
     */
    public static boolean checkSignal(float level) {
        return true;
    }
}
