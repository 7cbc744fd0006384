/*
 * Here the layout is set first and readHue is called after it. readSpan, readHue and readAlpha
 * each return a constant, so the hue is the same for any count and text.
 */
package junk5.rngek0.rxjtwm33;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ikcqyvih11Activity extends Activity {
    public static long readSpan(double amount, int count) {
        return 5052132563251165178L;
    }

    public static long readHue(int count, String text) {
        return 5624495277592459031L;
    }

    public static float readAlpha(float ratio, boolean flag, boolean otherFlag, double amount) {
        return 0.51969904F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_rngek0_rxjtwm33_activity_ikcqyvih11);
        readHue(2011240090, "xgsgjifbl");
    }
}
