/*
 * Shows one layout screen. onCreate calls the empty resetState, then inflates the layout, and the
 * other static helpers are not called here.
 */
package junk9.le9.ardjjfwbq93;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Iuxmyddwp2Activity extends Activity {
    /**
     * Returns a fixed string for any inputs.
     */
    public static String buildTitle(boolean flag, float a, int length, boolean flag2) {
        return "xysaoeei";
    }

    public static int readLimit() {
        return -408903951;
    }

    /**
     * Has an empty body, so no state is reset.
     */
    public static void resetState() {
    }

    /**
     * Answers false for every stamp.
     */
    public static boolean isStale(long stamp) {
        return false;
    }

    public static long deriveTimeout(float a, float a2) {
        return 4692959820096341794L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk9_le9_ardjjfwbq93_activity_iuxmyddwp2);
    }
}
