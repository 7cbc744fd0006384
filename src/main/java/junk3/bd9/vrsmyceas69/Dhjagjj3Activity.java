/*
 * Displays one layout after calling mixSeed, which returns a fixed long no matter which long,
 * strings or int it receives. logEvent has an empty body, while tagName and defaultWeight return
 * constants without reading any state.
 */
package junk3.bd9.vrsmyceas69;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dhjagjj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(-27586311652934650L, "kvu", -1155480525, "wpikrydxyx");
        setContentView(R.layout.junk3_bd9_vrsmyceas69_activity_dhjagjj3);
    }

    public static long mixSeed(long l, String s, int i, String s1) {
        return -1838700734290725736L;
    }

    public static void logEvent(String s, long l, boolean flag, double d) {
    }

    public static String tagName() {
        return "wkw";
    }

    public static float defaultWeight() {
        return 0.7491011f;
    }

}
