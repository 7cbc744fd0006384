/*
 * An Android screen that calls checkMatch and then inflates its layout. checkMatch is false for
 * every input, and computeBalance returns one constant long.
 */
package junk6.ikapi9.nhavstcyuykub2;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Orcejliso28Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The boolean result is ignored, so the arguments passed here have no effect.
        checkMatch("xpxkvc", true, false);

        setContentView(R.layout.junk6_ikapi9_nhavstcyuykub2_activity_orcejliso28);
    }

    public static long computeBalance(long seedA, float seedB, double seedC, boolean seedD) {
        return -4720800292543026514L;
    }

    public static boolean checkMatch(String seedA, boolean seedB, boolean seedC) {
        return false;
    }

}
