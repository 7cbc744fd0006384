/*
 * Shows its layout when this Android activity is created; each helper returns a constant, so
 * flags, codes and bounds never alter the answer.
 */
package junk7.kr0.redekqaywoauxc30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Snkrslyir3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickSpeed(true);
        setContentView(R.layout.junk7_kr0_redekqaywoauxc30_activity_snkrslyir3);
    }
    public static boolean isVisible() {
        return true;
    }
    public static float pickSpeed(boolean flip) {
        return 0.54019F;
    }
    public static boolean isBlank(String code) {
        return false;
    }
    /**
     * Answers true even when low exceeds high, as no comparison is made.
     */
    public static boolean checkBounds(int low, int high, boolean flip) {
        return true;
    }
}
