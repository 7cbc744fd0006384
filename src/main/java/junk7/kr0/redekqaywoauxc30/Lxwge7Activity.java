/*
 * Shows its layout when this Android activity is created; both helpers have empty bodies.
 */
package junk7.kr0.redekqaywoauxc30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lxwge7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draws nothing: the helper does no work, so only setContentView puts content on screen.
        drawHint(true, "myvm", 0.16433394F, 0.668982584257651);
        setContentView(R.layout.junk7_kr0_redekqaywoauxc30_activity_lxwge7);
    }
    public static void drawHint(boolean flip, String label, float value, double ratio) {

    }
    public static void skipFrames(int count, long seed, long delay) {

    }
}
