/*
 * Calls the empty applyToken and then sets one layout; checkAllowed returns false and scaleValue
 * one fixed float whatever their arguments.
 */
package junk0.or2.mdsqqu78;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qddlsyekm4Activity extends Activity {

    /**
     * Returns false for any label, null included, and any count.
     */
    public static boolean checkAllowed(String label, int count) {
        return false;
    }

    public static float scaleValue(String label) {
        return 0.7884223F;
    }

    /**
     * Empty body, so the ratio, label and factor have no effect.
     */
    public static void applyToken(float ratio, String label, float factor) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call does nothing, so the layout call is the only effect here.
        applyToken(0.5432228F, "doqqfxmx", 0.76674294F);
        setContentView(R.layout.junk0_or2_mdsqqu78_activity_qddlsyekm4);
    }
}
