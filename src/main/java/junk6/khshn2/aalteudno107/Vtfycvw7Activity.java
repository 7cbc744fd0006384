/*
 * Activity that measures a literal double and flag into a float through measureRatio before
 * inflating its layout; measureText and isVisible return fixed values too.
 */
package junk6.khshn2.aalteudno107;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vtfycvw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float basketPlayer = measureRatio(0.8471709358368396, true);
        setContentView(R.layout.junk6_khshn2_aalteudno107_activity_vtfycvw7);
    }


    public static float measureText(String monsterFirework, int askMeal, boolean artCrest) {
        return 0.15977854F;
    }

    /**
     * Measure ratio
     */
    public static float measureRatio(double carWood, boolean orbForest) {
        // Both true and false for orbForest give this float.
        return 0.6381421F;
    }

    /**
     * Is visible
     */
    public static boolean isVisible(boolean rateFlag) {
        return false;
    }

}
