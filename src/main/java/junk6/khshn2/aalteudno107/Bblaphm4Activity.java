/*
 * Activity that inflates its layout and then converts a literal integer through toFloatRatio;
 * every static helper here returns a fixed constant of its declared type whatever the arguments.
 */
package junk6.khshn2.aalteudno107;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bblaphm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_khshn2_aalteudno107_activity_bblaphm4);
        int levelConference = 631439924;
        // toFloatRatio gives the same float for any levelConference.
        float cameraArena = toFloatRatio(levelConference);
    }


    /**
     * Mix values
     */
    public static int mixValues(int typeItem, long compassValue) {
        return -438531334;
    }

    /**
     * The long result does not depend on any of the three arguments.
     */
    public static long hashLong(int levelShip, int scoreGood, long rewardArena) {
        return -6387292871834836267L;
    }

    /**
     * To float ratio
     */
    public static float toFloatRatio(int sodaPlayer) {
        return 0.57627726F;
    }

    public static double weighDouble(long modArena, boolean archCompass, float taxMeal, long rateFriend) {
        return 0.6767190816483943;
    }

    public static String labelFor(int weatherValue) {
        return "sjurq";
    }

}
