/*
 * Activity that sets its layout and afterwards calls measureWeight with a literal long and int;
 * the static helpers return constants or, for applyValues, do nothing, and none keeps state.
 */
package junk4.iybg7.htrdtvka39;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vkbagqbbh11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_iybg7_htrdtvka39_activity_vkbagqbbh11);
        measureWeight(612038905821908167L, -1411190790);
    }

    public static boolean isAvailable(long left, long right, double ratio, float weight) {
        return true;
    }

    public static long readSeed(double weight, int count, String label, long value) {
        return -3220050751762453961L;
    }

    /**
     * Returns the same float for any count and count2, so large or negative values need no
     * handling.
     */
    public static float measureWeight(long count, int count2) {
        return 0.6189696f;
    }

    public static boolean isReady(int value, double ratio, int count) {
        return false;
    }

    public static void applyValues(boolean active, float weight, int count, double secondary) {
    }

}
