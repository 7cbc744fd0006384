/*
 * Sets its layout after checking an active flag; its three boolean helpers return fixed answers
 * and a density helper returns a literal.
 */
package junk5.vciovh4.mdrbn43;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qfixkwwxl24Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk5_vciovh4_mdrbn43_activity_qfixkwwxl24);
    }

    public static boolean isLocked() {
        return false;
    }

    /**
     * Returns true for any key, label and mode, while isLocked and isActive always return false.
     */
    public static boolean isReady(int key, long label, long mode) {
        return true;
    }

    public static boolean isActive() {
        return false;
    }

    public static double getDensity(long size, String status, int input, double end) {
        return 0.8732668177555566;
    }

}
