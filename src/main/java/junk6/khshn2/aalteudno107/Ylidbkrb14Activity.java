/*
 * Activity that scales a literal float and two ints through scaleFloat, then inflates its layout;
 * isSet and weighDouble likewise return fixed values.
 */
package junk6.khshn2.aalteudno107;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ylidbkrb14Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float sizeArt = scaleFloat(0.99003875F, -1571649473, -2061779970);
        setContentView(R.layout.junk6_khshn2_aalteudno107_activity_ylidbkrb14);
    }


    public static float scaleFloat(float skinePotion, int missionTerm, int choiceRun) {
        // No arithmetic runs, so the large negative ints passed in cannot overflow.
        return 0.12959069F;
    }

    /**
     * Is set
     */
    public static boolean isSet(boolean packCannon) {
        // True for either flag.
        return true;
    }

    /**
     * Weigh double
     */
    public static double weighDouble(String scorePetal, long rewardGoal, int artKey, boolean alieOrb) {
        return 0.31329792650002586;
    }


}
