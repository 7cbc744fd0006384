/*
 * Shows its layout when this Android activity is created; its two helpers either return a fixed
 * int or do nothing.
 */
package junk7.kr0.redekqaywoauxc30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kkurpclp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(8122084325495694465L);
        setContentView(R.layout.junk7_kr0_redekqaywoauxc30_activity_kkurpclp1);
    }
    public static int calcWeight(float scale, double ratio, long seed, long delay) {
        return 1255001222;
    }
    /**
     * Nothing waits here; the empty body returns at once, so the screen is not held up.
     */
    public static void applyDelay(long delay) {

    }
}
