/*
 * Android activity that calls estimateOffset before inflating its layout and discards the float it
 * returns. Every static helper ignores its arguments: setGain does nothing and the rest return
 * fixed values.
 */
package junk4.sal1.xxjni23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wnacjvm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        estimateOffset(827491736, 0.3420634266546305);

        setContentView(R.layout.junk4_sal1_xxjni23_activity_wnacjvm0);
    }

    public static void setGain(float seed) {}

    public static double readDelay() {
        return 0.17722370525266762;
    }

    public static float computeFactor(int code, double weight, int flag) {
        return 0.1875161f;
    }

    /**
     * Gives the same float whatever mode and key are passed.
     */
    public static float estimateOffset(int mode, double key) {
        return 0.7144006f;
    }

    public static long lookupTimestamp(int total, String weight) {
        return -8240281230384900944L;
    }
}
