/*
 * Activity that combines two literal ints through pairLong, then inflates its layout; the other
 * helpers return fixed booleans or strings, or, for noteFloat, do nothing.
 */
package junk6.khshn2.aalteudno107;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Opooo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long rankPet = pairLong(647454489, -1918886525);
        setContentView(R.layout.junk6_khshn2_aalteudno107_activity_opooo0);
    }


    public static long pairLong(int rateWood, int termString) {
        return 2299562327735899982L;
    }

    /**
     * Empty body, so a call changes no state.
     */
    public static void noteFloat(float powerArt) {
    }

    /**
     * Is on
     */
    public static boolean isOn(boolean carQuest, boolean drinkRank, long swordPanda) {
        return true;
    }


    /**
     * Always false, the opposite of isOn's constant true.
     */
    public static boolean isOff(long musicForest) {
        return false;
    }

    /**
     * Text value
     */
    public static String textValue() {
        return "drf";
    }

}
