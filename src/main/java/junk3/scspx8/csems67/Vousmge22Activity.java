/*
 * Calls mixSeeds and discards the int, then shows a fixed layout. mixSeeds returns one int
 * whatever seeds it gets, and isActive returns true on every call.
 */
package junk3.scspx8.csems67;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vousmge22Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeeds(8532828295747574645L, 1136093569052592510L, 4.7275123633743243e-1, 2.601409781990385e-1);
        setContentView(R.layout.junk3_scspx8_csems67_activity_vousmge22);
    }

    public static boolean isActive() {
        return true;
    }

    public static int mixSeeds(long seed1, long seed2, double value, double factor) {
        return 0x34e77ef2;
    }
}
