/*
 * Shows its layout when this Android activity is created; each static helper returns one constant
 * whatever its inputs, so call order and arguments never change results.
 */
package junk7.kr0.redekqaywoauxc30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Eyatprb12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but it only returns a fixed string, so moving it would alter
        // nothing.
        describeMode(false);
        setContentView(R.layout.junk7_kr0_redekqaywoauxc30_activity_eyatprb12);
    }
    public static String describeMode(boolean ff) {
        return "kbaclov";
    }
    public static long readTimeout() {
        return 4796273824648049704L;
    }
    public static double measureRatio(int idx, long seed, int pos) {
        return 0.7368888470230882;
    }
    public static int countItems(float value, String label, long seed, double ratio) {
        return 843300764;
    }
}
