/*
 * Activity that derives a double from two literal strings via ratioOf, then inflates its layout;
 * the other helpers return fixed long and string values or do nothing.
 */
package junk6.khshn2.aalteudno107;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Elwnecmd5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double zoneAmount = ratioOf("bhuqnqa", "lovparwjb");
        setContentView(R.layout.junk6_khshn2_aalteudno107_activity_elwnecmd5);
    }


    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void reset() {
    }

    /**
     * Ratio of double
     */
    public static double ratioOf(String typeLevel, String carShip) {
        return 0.2255977754327103;
    }

    /**
     * Encode long
     */
    public static long encodeLong(long eggWeapon, int timeWeapon, String swordPlanet, boolean seSword) {
        // Same long for every combination of the four arguments.
        return 6503560037834430134L;
    }

    /**
     * Label of string
     */
    public static String labelOf(long rateParty, boolean scaleWeapon, long taxEngine, long baseDrink) {
        return "csgehmanuv";
    }

}
