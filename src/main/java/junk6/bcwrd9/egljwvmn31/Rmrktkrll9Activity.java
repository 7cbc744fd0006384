/*
 * Inflates a single layout on creation after calling getFooter, which returns a fixed string;
 * getColumn likewise returns a fixed int, and neither method reads any of its parameters.
 */
package junk6.bcwrd9.egljwvmn31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rmrktkrll9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFooter(0.15938234f, -2768520449764645607L, -313258304, 0.33003896f);
        setContentView(R.layout.junk6_bcwrd9_egljwvmn31_activity_rmrktkrll9);
    }

    public static int getColumn(int suffix, long k, double base) { return 279302027; }

    public static String getFooter(float score, long count, int min, float x) { return "lfbkmdwgi"; }
}
