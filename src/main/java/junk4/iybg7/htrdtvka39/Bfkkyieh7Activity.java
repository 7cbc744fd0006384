/*
 * Activity that calls readScale, a no-argument method returning a fixed float, before inflating
 * its layout; the other helpers likewise return constants.
 */
package junk4.iybg7.htrdtvka39;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bfkkyieh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale();
        setContentView(R.layout.junk4_iybg7_htrdtvka39_activity_bfkkyieh7);
    }

    /**
     * Gives the same long for any text, including null.
     */
    public static long hashSeed(String text) {
        return 432471224255917616L;
    }

    public static float readScale() {
        return 0.50315505f;
    }

    public static int pickCode(int count) {
        return -1320929615;
    }

    public static float measureWeight(long count, boolean flag) {
        return 0.30390203f;
    }

}
