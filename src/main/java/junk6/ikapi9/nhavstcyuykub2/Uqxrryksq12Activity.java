/*
 * An Android screen that inflates its layout and then calls computeCurve. Its static helpers
 * ignore their arguments: applyRelease has an empty body, checkSignature is true for any three
 * strings and float, and the others return fixed numbers.
 */
package junk6.ikapi9.nhavstcyuykub2;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uqxrryksq12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ikapi9_nhavstcyuykub2_activity_uqxrryksq12);

        // The double result is dropped.
        computeCurve(7731604579369385232L, 0.8465242250416014);
    }

    public static void applyRelease(long number, int count, double value) {
    }

    public static boolean checkSignature(String stampA, String stampB, String stampC, float stampD) {
        return true;
    }

    public static double computeCurve(long seedA, double seedB) {
        return 0.27724074816058164;
    }

    public static long computeChecksum(String seedA) {
        return -2057112331258727340L;
    }

    public static int computeSlot(boolean seedA, String seedB, float seedC) {
        return 551480875;
    }

}
