/*
 * Inflates its layout after passing three ints and a double to a factor helper; both helpers
 * return constants.
 */
package junk5.vciovh4.mdrbn43;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Eprasswva12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor((-1450464828), 1655085459, (-1250317375), (0.610919084336906));
        setContentView(R.layout.junk5_vciovh4_mdrbn43_activity_eprasswva12);
    }

    public static float getFactor(int size, int count, int scale, double source) {
        return 0.6901429f;
    }

    /**
     * Any speed, including zero or negative, yields the same mask value.
     */
    public static int getMask(long speed) {
        return 1115335802;
    }

}
