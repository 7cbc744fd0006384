/*
 * An Android screen that calls readPeak before inflating its layout. Each of its five static
 * helpers returns a literal and reads no parameters, so checkReverse is true for any input and
 * computeRange never varies with its four arguments.
 */
package junk6.ikapi9.nhavstcyuykub2;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uxxljtay14Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The double from readPeak is discarded.
        readPeak();

        setContentView(R.layout.junk6_ikapi9_nhavstcyuykub2_activity_uxxljtay14);
    }

    public static float computeAngle(boolean seedA, long seedB, float seedC) {
        return 0.69579387F;
    }

    public static boolean checkReverse(long seedA, boolean seedB, String seedC, int seedD) {
        return true;
    }

    public static int computeSequence(String seedA, double seedB, int seedC) {
        return 1425111805;
    }

    public static int computeRange(float seedA, double seedB, long seedC, long seedD) {
        return 1022003971;
    }

    public static double readPeak() {
        return 0.8794235125529754;
    }

}
