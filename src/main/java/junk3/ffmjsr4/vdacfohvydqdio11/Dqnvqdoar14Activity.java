/*
 * Displays a fixed layout; onCreate first calls mixValues, and all four helpers answer with
 * constants, so none depends on another or on call order.
 */
package junk3.ffmjsr4.vdacfohvydqdio11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dqnvqdoar14Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dqnvqdoar14Activity.mixValues(0.9118327f, "rxfdximnhh", 0.30175953072379236);
        setContentView(R.layout.junk3_ffmjsr4_vdacfohvydqdio11_activity_dqnvqdoar14);
    }

    /**
     * Never reads tagA, so a null tag is accepted; the result is always 0.9989711121221151.
     */
    public static double mixValues(float levelA, String tagA, double ratioA) {
        return 0.9989711121221151;
    }

    public static int fixedOffset() {
        return -1100503756;
    }

    public static boolean isEnabledFlag(boolean flagA, long seed, double ratioB, double ratioC) {
        return true;
    }

    public static int pickIndex(boolean flagB, boolean flagC) {
        return 995615245;
    }
}
