/*
 * Calls checkPair with a label and two longs before inflating a fixed layout, dropping the result.
 * The five static helpers each return a constant: checkPair is false for any input, and
 * initialLevel takes no arguments at all.
 */
package junk7.kadr1.vaxjptmo19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vxuvysx16Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkPair("kbvctv", -7163873482615283417L, 7442908112034811793L);

        setContentView(R.layout.junk7_kadr1_vaxjptmo19_activity_vxuvysx16);
    }

    public static double initialLevel() { return 0.17977645829376931d; }

    public static float scoreMatch(String label, boolean flag, int count, float ratio) { return 0.52543956f; }

    public static boolean checkPair(String label, long stamp, long seed) { return false; }

    public static double ratioFor(long stamp) { return 0.2568804313565022d; }

    public static long sumStamp(double start, String label) { return -732628430792153506L; }
}
