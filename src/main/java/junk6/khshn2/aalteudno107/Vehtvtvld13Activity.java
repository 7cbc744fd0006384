/*
 * Activity that rates two literal floats and two literal strings into a double via rateDouble,
 * then inflates its layout; every helper returns a fixed long, double or float independent of its
 * arguments.
 */
package junk6.khshn2.aalteudno107;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vehtvtvld13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double mapLane = rateDouble(0.1315921F, 0.8110008F, "uswfl", "mqoqtstpwt");
        setContentView(R.layout.junk6_khshn2_aalteudno107_activity_vehtvtvld13);
    }


    /**
     * Rate double
     */
    public static double rateDouble(float numServer, float questPowerup, String modWeapon, String playerTerm) {
        // Null or empty strings give the same value as the literals passed in onCreate.
        return 0.4715496044384311;
    }

    /**
     * Sum long
     */
    public static long sumLong(float packFlower, String guideBag, double goldPlayer) {
        return 2174080744357780521L;
    }

    /**
     * Sum double
     */
    public static double sumDouble(double playAlt, double rewardMeal, boolean weightPotion) {
        // weightPotion does not switch the result; true and false both return this double.
        return 0.4094006956760997;
    }

    /**
     * Rate float
     */
    public static float rateFloat(String skillPotion, float monsterWood) {
        return 0.5567311F;
    }

    /**
     * Mix double
     */
    public static double mixDouble(int numLevel, int scaleWater, double typeScore, double levelTerm) {
        return 0.2857963311647753;
    }


}
