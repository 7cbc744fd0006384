/*
 * Inflates its layout after reading a pivot value; prepare is empty and the four other statics
 * return fixed numbers.
 */
package junk5.vciovh4.mdrbn43;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ypqbcb20Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPivot();
        setContentView(R.layout.junk5_vciovh4_mdrbn43_activity_ypqbcb20);
    }

    public static int getQuota(float key) {
        return -1794848892;
    }

    /**
     * Takes no input and returns the same double on each call.
     */
    public static double getPivot() {
        return 0.27885541181952167;
    }

    public static double getBase() {
        return 0.2971899744205233;
    }

    public static float getSaturation() {
        return 0.084441006f;
    }

    public static void prepare() {

    }

}
