/*
 * Activity that computes a float from literal arguments before inflating its layout; the helper
 * returns one constant.
 */
package junk6.khshn2.aalteudno107;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bwpcrf18Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float valueWater = measureFloat(823614779, true);
        setContentView(R.layout.junk6_khshn2_aalteudno107_activity_bwpcrf18);
    }


    /**
     * Measure float
     */
    public static float measureFloat(int modEngine, boolean foodPrice) {
        // Neither argument changes the result, so the call in onCreate yields this value.
        return 0.62128395F;
    }
}
