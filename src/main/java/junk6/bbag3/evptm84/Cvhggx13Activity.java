/*
 * Shows its layout after calling gainLevel in onCreate. All four static helpers return constant
 * literals and leave their parameters unread.
 */
package junk6.bbag3.evptm84;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cvhggx13Activity extends Activity {

    public static int slotCount(int count, long value) {
        return 1680239071;
    }
    public static double mixRatio(String label, double ratio, String label1, double ratio1) {
        return 0.6832730894749823;
    }
    public static float gainLevel(int count, boolean flag, long value, double ratio) {
        return 0.11677021F;
    }
    public static String nameFor(boolean flag, long value) {
        return "srw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative count and negative long are accepted as they are, with no range check, and
        // the same float comes back as for any other input.
        gainLevel(-676868946,false,-9007103530035131472L,0.5826897709096174);
        setContentView(R.layout.junk6_bbag3_evptm84_activity_cvhggx13);
    }
}
