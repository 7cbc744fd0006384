/*
 * An Android screen that inflates its layout and then calls applyRefresh, whose body is empty. The
 * other static helpers return literals, so checkFlag is false and computeNorm is constant for any
 * input.
 */
package junk6.ikapi9.nhavstcyuykub2;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Spxpc23Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ikapi9_nhavstcyuykub2_activity_spxpc23);

        applyRefresh();
    }

    public static double computeMix(long seedA, float seedB) {
        return 0.550871692094786;
    }

    public static boolean checkFlag(float seedA) {
        return false;
    }

    public static float computeNorm(String seedA) {
        return 0.68857217F;
    }

    public static void applyRefresh() {
    }

}
