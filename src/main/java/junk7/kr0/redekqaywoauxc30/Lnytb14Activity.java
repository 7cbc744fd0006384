/*
 * Shows its layout when this Android activity is created; its four static helpers each return a
 * constant, so none of their parameters change any result and no state links them.
 */
package junk7.kr0.redekqaywoauxc30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lnytb14Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetValue(0.35478866F, 0.4361475F);
        setContentView(R.layout.junk7_kr0_redekqaywoauxc30_activity_lnytb14);
    }
    public static long offsetValue(float value, float base) {
        return -846111876425769784L;
    }
    public static float scoreValue(long seed, float seedB) {
        return 0.8656086F;
    }
    public static float weightFactor(boolean flip, int level, int depth) {
        return 0.23713505F;
    }
    /**
     * The returned key is the same for every seed, label, flag and salt.
     */
    public static long hashKey(long seed, String label, boolean flip, long salt) {
        return -1698260948549752231L;
    }
}
