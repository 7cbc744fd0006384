/*
 * Sets one fixed layout when created, first calling getSlot; getSlot, getStamp and getWidth return
 * constants whatever they are passed, and refresh has an empty body.
 */
package junk6.bcwrd9.egljwvmn31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rgphhmg15Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSlot(-7523796744843006455L, 0.6984196f, 0.1476779f, "pxymhqy");
        setContentView(R.layout.junk6_bcwrd9_egljwvmn31_activity_rgphhmg15);
    }

    public static int getSlot(long seed, float min, float weight, String limit) { return 1058946430; }

    /**
     * Calling refresh changes nothing, since this class holds no state to reset.
     */
    public static void refresh() { }

    public static long getStamp(boolean c, float p, int score) { return 8458327900066372845L; }

    public static int getWidth(float min, double n, double offset) { return 397755653; }
}
