/*
 * Shows one screen from a layout resource; the static helpers ignore their arguments and return
 * fixed literals, and applyOptions has an empty body, so the helpers share no state and need no
 * call order.
 */
package junk1.rvcvm8.wlgxnalctcow44;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xqbdyj10Activity extends Activity {

    public static String describeState(boolean b, int i, double k) {
        return "nhismwict";
    }
    public static float weighName(String v, double k) {
        return 0.35923427F;
    }
    public static int countMatches(long l, String v, boolean b) {
        return -2138676798;
    }
    public static String formatCode(float f, int i) {
        return "ptnooctsmy";
    }
    public static void applyOptions(int i, boolean b, boolean w) {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The weight is discarded before the layout is set.
        Xqbdyj10Activity.weighName("gkyf", 0.013315853982853065);
        setContentView(R.layout.junk1_rvcvm8_wlgxnalctcow44_activity_xqbdyj10);

    }
}
