/*
 * Shows one screen from a layout resource; the static helpers ignore their arguments and return
 * fixed literals, and clearBuffer has an empty body because there is no buffer field to clear.
 */
package junk1.rvcvm8.wlgxnalctcow44;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wboorkr8Activity extends Activity {

    public static int selectIndex(float f, long l, boolean b) {
        return 896641595;
    }
    public static double computeScore(int i, String v, boolean b, float f) {
        return 0.02087307549065398;
    }
    public static void clearBuffer() {
    }
    public static int countTokens(double q, String v, String w, float f) {
        return 1154985598;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_rvcvm8_wlgxnalctcow44_activity_wboorkr8);
        // This runs after setContentView, and the chosen index is discarded.
        Wboorkr8Activity.selectIndex(0.64032745F, 4218517444630945422L, true);

    }
}
