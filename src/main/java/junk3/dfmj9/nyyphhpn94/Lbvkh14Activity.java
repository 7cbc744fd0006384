/*
 * Displays one layout after calling countSeeks, which returns a fixed int for any long.
 * lastPosition, ratioFor, volumeLevel and durationOf likewise return constants. The class has no
 * fields, so it tracks no position, volume or duration across calls.
 */
package junk3.dfmj9.nyyphhpn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lbvkh14Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSeeks(-4588189602078182538L);
        setContentView(R.layout.junk3_dfmj9_nyyphhpn94_activity_lbvkh14);
    }

    public static long lastPosition() {
        return 4891553665446020198L;
    }

    public static double ratioFor(int i, boolean flag) {
        return 0.9425938802163647;
    }

    public static int countSeeks(long l) {
        return 1108988926;
    }

    public static float volumeLevel() {
        return 0.3248735f;
    }

    public static long durationOf(int i) {
        return -188137985810119696L;
    }

}
