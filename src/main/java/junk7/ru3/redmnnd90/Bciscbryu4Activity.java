/*
 * Shows its layout when this Android activity is created; its three helpers each return a constant
 * and keep no state.
 */
package junk7.ru3.redmnnd90;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bciscbryu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(0.7330708733841665, 1393300894);
        setContentView(R.layout.junk7_ru3_redmnnd90_activity_bciscbryu4);
    }
    public static long ratioOf(double ratio, int idx) {
        return 2231779735383802979L;
    }
    public static long timeStep(long seed, double interval) {
        return 1480703781013488990L;
    }
    /**
     * Returns the same float for any span, salt and window, so low greater than high is not
     * rejected.
     */
    public static float normalizeSpan(double low, double high, long salt, double window) {
        return 0.53706867F;
    }
}
