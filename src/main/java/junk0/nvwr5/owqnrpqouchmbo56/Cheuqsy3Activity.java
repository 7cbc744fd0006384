/*
 * Builds a screen from a single layout after calling verifyInput, whose result is not kept; the
 * static helpers never read their inputs, and applyLabel does nothing.
 */
package junk0.nvwr5.owqnrpqouchmbo56;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cheuqsy3Activity extends Activity {

    public static int fetchCount() {
        return 1914453660;
    }

    /**
     * The body is empty, so any label, null included, and any flag leave no state behind.
     */
    public static void applyLabel(String label, boolean enabled) {

    }

    public static boolean verifyInput(double amount, String label, int count, double factor) {
        return true;
    }

    public static boolean checkReady(int count, boolean enabled, double amount, int level) {
        return false;
    }

    public static long deriveLong(int count, double amount, long seed) {
        return 6513606137723043057L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // verifyInput returns true for these literals and for any others, and the answer is
        // discarded, so only the layout call shapes the screen.
        verifyInput(0.6540510266790494, "uhdlojydoc", 938061139, 0.8473145989808256);
        setContentView(R.layout.junk0_nvwr5_owqnrpqouchmbo56_activity_cheuqsy3);
    }
}
