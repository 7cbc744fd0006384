/*
 * An Android screen that inflates its layout and then calls computeQuota. computeQuota and
 * computeMagnitude return fixed numbers and read none of their four parameters.
 */
package junk6.ikapi9.nhavstcyuykub2;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xvlidb26Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ikapi9_nhavstcyuykub2_activity_xvlidb26);

        // The int result is discarded, and the large long arguments never reach any arithmetic, so
        // they cannot overflow.
        computeQuota(0.774206912391499, -1415841458, -9134142552886648673L, -1096248158406034628L);
    }

    public static long computeMagnitude(String seedA, int seedB, double seedC, long seedD) {
        return 5332900732951212249L;
    }

    public static int computeQuota(double seedA, int seedB, long seedC, long seedD) {
        return -399520341;
    }

}
