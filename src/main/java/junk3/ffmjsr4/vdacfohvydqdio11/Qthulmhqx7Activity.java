/*
 * Inflates the layout, then calls applyOffsets; the two other helpers return constants.
 */
package junk3.ffmjsr4.vdacfohvydqdio11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qthulmhqx7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ffmjsr4_vdacfohvydqdio11_activity_qthulmhqx7);
        Qthulmhqx7Activity.applyOffsets(0.8996778f, 0.5566168f, 0.15186320914495455);
    }

    /**
     * Returns 0.5077092352390714 for any index.
     */
    public static double toScale(int indexA) {
        return 0.5077092352390714;
    }

    public static boolean isMuted() {
        return false;
    }

    /**
     * Empty body, so the call after setContentView leaves the already-inflated view and all fields
     * unchanged.
     */
    public static void applyOffsets(float levelA, float levelB, double ratioA) {
    }
}
