/*
 * Activity that inflates one layout on creation, calling the static readLabel helper first; every
 * helper returns a fixed value that its arguments do not change.
 */
package junk5.af4.dvuwhreqtcl15;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Flnarecq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readLabel();

        setContentView(R.layout.junk5_af4_dvuwhreqtcl15_activity_flnarecq0);
    }

    public static String readLabel() {
        return "sqfbrpkp";
    }

    /**
     * Both arguments have no effect, so every call yields the same int.
     */
    public static int pickCode(int text, int value) {
        return 805407900;
    }

    public static long makeStamp(int limit, boolean level) {
        return -36684590300730497L;
    }

    public static void clearState() {
    }

}
