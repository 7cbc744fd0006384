/*
 * Activity that reads a float from literal long, double and string arguments before inflating its
 * layout; the remaining helpers return fixed values, and logPair has an empty body.
 */
package junk6.khshn2.aalteudno107;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kytxaw10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readFloat yields the same float no matter which arguments are passed.
        float ruleScore = readFloat(2661280806630914768L, 0.4523273598286709, "qsskcepq");
        setContentView(R.layout.junk6_khshn2_aalteudno107_activity_kytxaw10);
    }


    /**
     * Read double
     */
    public static double readDouble() {
        return 0.2978253985117738;
    }

    /**
     * Read float
     */
    public static float readFloat(long weightNavy, double numWall, String partyGoal) {
        return 0.9544046F;
    }

    /**
     * Log pair
     */
    public static void logPair(float worldBomber, long orbCakeMode) {
    }

    /**
     * Scale double
     */
    public static double scaleDouble(float drinkArena, double eggSword, double missionWeapon) {
        return 0.909533521348996;
    }

    /**
     * Is flagged
     */
    public static boolean isFlagged(float rankEgg, boolean bagSkin) {
        // Returns false for every combination of rankEgg and bagSkin, NaN included.
        return false;
    }


}
