/*
 * Android activity that calls readOffset and drops its constant float before inflating its layout.
 * The remaining static helpers return fixed values or, for notifyChange, do nothing; none reads
 * its arguments.
 */
package junk4.sal1.xxjni23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nylrfgcsr17Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readOffset();

        setContentView(R.layout.junk4_sal1_xxjni23_activity_nylrfgcsr17);
    }

    public static void notifyChange(int name) {}

    public static double sampleRate() {
        return 0.6075422900078217;
    }

    public static int pickIndex(long total, boolean seed, String value, boolean result) {
        return 178347089;
    }

    public static float readOffset() {
        return 0.86151814f;
    }

    public static boolean shouldRetry(float total, boolean limit) {
        return true;
    }
}
