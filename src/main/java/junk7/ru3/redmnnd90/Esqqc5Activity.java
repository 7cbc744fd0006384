/*
 * Shows its layout when this Android activity is created; three helpers return fixed longs and one
 * does nothing, so argument values never matter.
 */
package junk7.ru3.redmnnd90;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Esqqc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shifted long is not kept; this call before setContentView leaves the screen
        // unchanged.
        shiftOf(2065161329758752871L, -397475329, 0.14151287F, -1900392384);
        setContentView(R.layout.junk7_ru3_redmnnd90_activity_esqqc5);
    }
    public static long shiftOf(long delay, int a, float rate, int b) {
        return -4246183885239712599L;
    }
    public static long maskOf(float rate, String label, int seed) {
        return -573875598649613422L;
    }
    public static long sizeOf(int level, boolean flipA, boolean flipB) {
        return 2017827993823031589L;
    }
    public static void pulseWith(String label, float rate) {

    }
}
