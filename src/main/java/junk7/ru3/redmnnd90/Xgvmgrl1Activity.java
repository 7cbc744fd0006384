/*
 * Shows its layout when this Android activity is created; three helpers return constants and read
 * none of their inputs.
 */
package junk7.ru3.redmnnd90;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xgvmgrl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dampFactor(0.22319514F, 0.336596322329656);
        setContentView(R.layout.junk7_ru3_redmnnd90_activity_xgvmgrl1);
    }
    /**
     * Damping is not computed: decay 0.22319514F with ratio 0.336596322329656 yields 0.014222562F,
     * the same as any other pair.
     */
    public static float dampFactor(float decay, double ratio) {
        return 0.014222562F;
    }
    public static double ageOf(long seed) {
        return 0.2881407408111424;
    }
    public static String captionFor(boolean flipA, String label, boolean flipB, long delay) {
        return "fiudn";
    }
}
