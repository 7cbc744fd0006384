/*
 * Activity that queries isReady with literal long, int and float values, then inflates its layout;
 * each static helper returns a fixed value.
 */
package junk6.khshn2.aalteudno107;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cthbldf21Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because isReady returns true for any input, scaleLevel is true here.
        boolean scaleLevel = isReady(-3410987318161481444L, 1127224978, 0.6002101F);
        setContentView(R.layout.junk6_khshn2_aalteudno107_activity_cthbldf21);
    }


    public static float scoreFloat(long scaleCannon, String eggLevel) {
        return 0.87912315F;
    }

    public static float blendFloat(String treePartner, float petType) {
        return 0.45097393F;
    }

    /**
     * Is ready
     */
    public static boolean isReady(long orbMeal, int rewardFlower, float valueGalaxy) {
        return true;
    }
}
