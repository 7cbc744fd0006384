/*
 * Activity that weighs a literal int and double into a float through weighFloat before inflating
 * its layout; isActive answers false for either flag.
 */
package junk6.khshn2.aalteudno107;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uyhie16Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float missionProduct = weighFloat(-1754061352, 0.31404621983007663);
        setContentView(R.layout.junk6_khshn2_aalteudno107_activity_uyhie16);
    }


    /**
     * Weigh float
     */
    public static float weighFloat(int bombCargo, double amountDrink) {
        // Same float for any arguments, so missionProduct never varies.
        return 0.12521458F;
    }

    /**
     * Is active
     */
    public static boolean isActive(boolean teamDrink) {
        return false;
    }


}
