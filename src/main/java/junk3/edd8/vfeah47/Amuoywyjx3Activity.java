/*
 * Shows one screen, inflating its layout first and then calling currentEpoch, so that call runs
 * with the content view already set. Each helper returns a fixed literal and ignores its
 * arguments.
 */
package junk3.edd8.vfeah47;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Amuoywyjx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_edd8_vfeah47_activity_amuoywyjx3);
        currentEpoch();
    }

    public static float toRatio(double amount,long start) {
        return 0.22770858f;
    }

    public static double sizeFactor(long offset) {
        return 0.2961732049817707;
    }

    public static long currentEpoch() {
        return -7227132142493792267L;
    }
}
