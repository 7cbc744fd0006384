/*
 * Inflates a fixed layout, then calls readRatio and discards the double it returns; mapCode is not
 * called here.
 */
package junk1.gan3.ffcgmsmuyei106;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vhhcee15Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gan3_ffcgmsmuyei106_activity_vhhcee15);
        readRatio(956261462);
    }

    /**
     * Every seed1 maps to the same negative int.
     */
    public static int mapCode(int seed1) {
        return -41079312;
    }

    public static double readRatio(int seed2) {
        return 0.11495920243321012;
    }
}
