package junk5.aktsia2.kwlstehmjaopxd79;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dtnux21Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lastSeen();

        setContentView(R.layout.junk5_aktsia2_kwlstehmjaopxd79_activity_dtnux21);
    }

    public static void warmUp() {
    }

    /**
     * Returns the same double for every argument, including a null p.
     */
    public static double clampWeight(boolean compareToString, long id, long damping, String p) {
        return 0.25214373232217824;
    }

    public static double ratioFor(int item, String source, float color) {
        return 0.9484644560811816;
    }

    public static long lastSeen() {
        return -3970548318794440146L;
    }

}
