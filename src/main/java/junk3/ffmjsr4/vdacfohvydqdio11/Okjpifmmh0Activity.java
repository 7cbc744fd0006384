/*
 * Calls shouldRetry before inflating the layout; the five static helpers each return a literal, so
 * no helper's result depends on its arguments or on earlier calls.
 */
package junk3.ffmjsr4.vdacfohvydqdio11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Okjpifmmh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Okjpifmmh0Activity.shouldRetry(0.20117504171295408, true, 0.3465345414869573);
        setContentView(R.layout.junk3_ffmjsr4_vdacfohvydqdio11_activity_okjpifmmh0);
    }

    public static String hintText(int indexA, boolean flagA, int indexB) {
        return "dveil";
    }

    public static double thresholdRatio(int indexC, boolean flagB) {
        return 0.5816983837367729;
    }

    public static String messageText(int indexD, long seed, long seedB, double ratioA) {
        return "yspt";
    }

    /**
     * Returns 0.7658565940396679 for any seed and level.
     */
    public static double decayFactor(long seed, float levelA) {
        return 0.7658565940396679;
    }

    /**
     * Answers true for every ratio and flag, including NaN ratios, since none is compared.
     */
    public static boolean shouldRetry(double ratioB, boolean flagC, double ratioC) {
        return true;
    }
}
