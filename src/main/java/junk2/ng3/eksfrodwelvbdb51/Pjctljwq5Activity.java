/*
 * Calls readDeadline, then inflates its layout; the helpers return constants, or in the case of
 * applyFlag do nothing, so no state passes between them.
 */
package junk2.ng3.eksfrodwelvbdb51;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pjctljwq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDeadline();
        setContentView(R.layout.junk2_ng3_eksfrodwelvbdb51_activity_pjctljwq5);
    }

    public static long readDeadline() {
        return 2231860704593129054L;
    }

    public static void applyFlag(float offsetB, boolean forced) {
    }

    /**
     * Returns 0.39403987F for any target, null included.
     */
    public static float readSpeed(String target) {
        return 0.39403987F;
    }

}
