/*
 * Activity that calls measureRatio with literal text, count and two false flags before inflating
 * its layout; every static helper returns a fixed value.
 */
package junk4.iybg7.htrdtvka39;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wdukn6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio("igqehd", 1890393072, false, false);
        setContentView(R.layout.junk4_iybg7_htrdtvka39_activity_wdukn6);
    }

    public static double measureRatio(String text, int count, boolean active, boolean flag) {
        return 0.4534366896250176;
    }

    public static String buildLabel(String label, long count, boolean active, float weight) {
        return "nodicnwqn";
    }

    public static int pickCode(double amount, float weight, String name, long count) {
        return -980129255;
    }

    /**
     * Returns one double for every label, null included, since the label is never read.
     */
    public static double computeRatio(String label) {
        return 0.7275866755106508;
    }

}
