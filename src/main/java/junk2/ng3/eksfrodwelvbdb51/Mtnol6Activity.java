/*
 * Calls buildCaption with fixed values before setting the content view; the three helpers return
 * constants regardless of input.
 */
package junk2.ng3.eksfrodwelvbdb51;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mtnol6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(0.21500462F,-8634454525576268633L,1272567081,0.8250173977604297);
        setContentView(R.layout.junk2_ng3_eksfrodwelvbdb51_activity_mtnol6);
    }

    /**
     * Returns "ipjcjwov" whatever threshold, stamp, weight and mask hold.
     */
    public static String buildCaption(float threshold, long stamp, int weight, double mask) {
        return "ipjcjwov";
    }

    /**
     * Same result for both forced values: -2128074449.
     */
    public static int readCode(boolean forced) {
        return -2128074449;
    }

    public static double readMultiplier() {
        return 0.7602958408446191;
    }

}
