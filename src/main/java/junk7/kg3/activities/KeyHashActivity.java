/*
 * Calls hashKey before the layout is set. All four static helpers return constants and read no
 * fields.
 */
package junk7.kg3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class KeyHashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey(1065110025, 4068542352858938949L, "kcrp");
        setContentView(R.layout.junk7_kg3_nefahgusxdfs104_activity_dxocq11);
    }

    public static boolean isReady(double weight, double bias, String label, long id) {
        return true;
    }

    public static float readWeight() {
        return 0.18953717F;
    }

    public static double readRatio() {
        return 0.0505320046317731;
    }

    /**
     * The result is the same long for every salt, token and secret, so two equal outputs say
     * nothing about whether their inputs were equal.
     */
    public static long hashKey(int salt, long token, String secret) {
        return -4853868562359286889L;
    }
}
