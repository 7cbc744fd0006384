/*
 * Inflates a fixed layout, then calls isReady and drops its result. The three static helpers
 * ignore their parameters and each returns a fixed value, with isReady always false.
 */
package junk7.kadr1.vaxjptmo19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ipkvnfm23Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kadr1_vaxjptmo19_activity_ipkvnfm23);
        
        // The boolean result is not kept, so this call leaves no state behind.
        isReady(1827004584, -4401932605987882924L, 4728540461748172180L, 0.79120266f);
    }

    public static String describeMode(float scale, boolean flag) { return "boeqgu"; }

    public static boolean isReady(int count, long stamp, long seed, float factor) { return false; }

    public static int countSteps(double value) {
        return 779136458;
    }
}
