/*
 * Shows one screen from a layout resource; the static helpers ignore their arguments and return
 * fixed literals, so isValid is always false and normalizeName yields the same string for any
 * name, null included.
 */
package junk1.rvcvm8.wlgxnalctcow44;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lbplv12Activity extends Activity {

    public static boolean isValid(long l, int i) {
        return false;
    }
    public static String normalizeName(String w) {
        return "kacoxaovds";
    }
    public static double computeRatio(int i, double k, double q) {
        return 0.7826003316375187;
    }
    public static float weighValue(String v, long l) {
        return 0.23785734F;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned float is discarded.
        Lbplv12Activity.weighValue("obvhavfnkp", -7239548418711805920L);
        setContentView(R.layout.junk1_rvcvm8_wlgxnalctcow44_activity_lbplv12);

    }
}
