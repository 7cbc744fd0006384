/*
 * Inflates its layout and nothing more; the four static helpers each return a literal and keep no
 * state.
 */
package junk3.ffmjsr4.vdacfohvydqdio11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mpebt18Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ffmjsr4_vdacfohvydqdio11_activity_mpebt18);
    }

    public static double weightRatio(boolean flagA, long seed, long seedB, boolean flagB) {
        return 0.4313482016094916;
    }

    /**
     * Returns false for any index and tag, while isLocked returns true for any input.
     */
    public static boolean isVisible(boolean flagC, int indexA, String tagA) {
        return false;
    }

    public static boolean isLocked(boolean flagD, double ratioA, long seed) {
        return true;
    }

    public static String caption(int indexB) {
        return "nnuftwbi";
    }
}
