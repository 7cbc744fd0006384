/*
 * An Android screen whose onCreate calls computeHandle before inflating its layout. computeHandle
 * and computeWindow each return a fixed long regardless of input.
 */
package junk6.ikapi9.nhavstcyuykub2;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hlbiu17Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The long result is not kept.
        computeHandle(true, 0.8335358137523936, "asedp");

        setContentView(R.layout.junk6_ikapi9_nhavstcyuykub2_activity_hlbiu17);
    }

    public static long computeWindow(long first, boolean flag, long second) {
        return -3150279162879519049L;
    }

    public static long computeHandle(boolean seedA, double seedB, String seedC) {
        return -4898184886672472061L;
    }

}
