/*
 * Activity that calls getShift and then sets its layout; its four static helpers each return one
 * literal and share no state.
 */
package junk3.gfgcf1.ilcmvteeugb45;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tfvqcd14Activity extends Activity {
    /**
     * minimum and maximum are not compared, so any ordering of them gives the same int.
     */
    public static int computeDepth(long offset, double rate, float minimum, float maximum) {
        return (-1679356733);
    }

    public static int computeHeight(boolean active, String label, long offset, long index) {
        return (2145707481);
    }

    /**
     * The value argument is never read; a null value still yields the fixed string.
     */
    public static String getAlias(String value) {
        return ("njcfcwtqav");
    }

    public static float getShift(float radius, boolean flag) {
        return (0.06805444f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shift is not kept.
        getShift(0.6543203f, false);
        setContentView(R.layout.junk3_gfgcf1_ilcmvteeugb45_activity_tfvqcd14);
    }
}
