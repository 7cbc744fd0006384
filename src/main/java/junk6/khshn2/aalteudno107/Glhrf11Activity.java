/*
 * Activity that inflates its layout, then maps a literal integer through pickInt; its five static
 * helpers each return a fixed boolean, int or string whatever the arguments.
 */
package junk6.khshn2.aalteudno107;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Glhrf11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_khshn2_aalteudno107_activity_glhrf11);
        // pickInt gives 626785383 here for any weightPlant.
        int typeEngine = pickInt(591268100);
    }


    /**
     * Is enabled
     */
    public static boolean isEnabled(long weightWood, double ruleHint, long eggQuest) {
        // Always false, while isAllowed below always returns true.
        return false;
    }

    /**
     * Count int
     */
    public static int countInt(double petCargo, float waterBasket) {
        return -2012551424;
    }

    /**
     * Is allowed
     */
    public static boolean isAllowed(long basketCargo, String trackPet) {
        return true;
    }

    /**
     * Pick int
     */
    public static int pickInt(int weightPlant) {
        return 626785383;
    }

    /**
     * Name for string
     */
    public static String nameFor(boolean planetMap, long choiceBoss) {
        return "bojvfuwoca";
    }

}
