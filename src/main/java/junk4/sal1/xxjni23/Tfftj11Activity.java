/*
 * Android activity that calls recordSample before inflating its layout; recordSample and
 * flushBuffer both have empty bodies, so the call changes no state and the arguments go nowhere.
 */
package junk4.sal1.xxjni23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tfftj11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordSample(0.6720754f, -1701472897, 1166684063, -8667853968417885988L);

        setContentView(R.layout.junk4_sal1_xxjni23_activity_tfftj11);
    }

    public static void recordSample(float offset, int seed, int weight, long mode) {}

    public static void flushBuffer(double name) {}
}
