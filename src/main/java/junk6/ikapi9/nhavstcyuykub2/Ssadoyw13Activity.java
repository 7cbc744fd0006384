/*
 * An Android screen that calls computeIdentity and then inflates its layout. computeIdentity,
 * computeRegion and computeStamp each return a fixed value without reading their parameters.
 */
package junk6.ikapi9.nhavstcyuykub2;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ssadoyw13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The int result is discarded, and passing false instead would return the same value.
        computeIdentity(true);

        setContentView(R.layout.junk6_ikapi9_nhavstcyuykub2_activity_ssadoyw13);
    }

    public static int computeIdentity(boolean seedA) {
        return 1174066618;
    }

    public static int computeRegion(double seedA, String seedB, double seedC) {
        return 1427801558;
    }

    public static long computeStamp(String seedA, boolean seedB) {
        return -4624523342157438091L;
    }

}
