/*
 * Activity that calls an empty padding method on creation and then inflates its layout; its other
 * two helpers return fixed numbers.
 */
package junk6.ilkk3.vpmqkfl10;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qvwmnuhcs2Activity extends Activity {

    public static double evaluateRate (boolean shouldRetry, long timeout, String pkgName) {
        return 0.6999503800367306;
    }

    public static long getSeed () {
        return 2744069107143291587L;
    }

    /**
     * Empty body, so the value passed has no effect.
     */
    public static void applyPadding (float max) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Qvwmnuhcs2Activity.applyPadding(0.22834367F);

        setContentView(R.layout.junk6_ilkk3_vpmqkfl10_activity_qvwmnuhcs2);
    }

}
