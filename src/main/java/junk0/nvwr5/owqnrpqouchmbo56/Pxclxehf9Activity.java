/*
 * Creates the screen from a single layout after calling buildText, whose fixed string is
 * discarded; the static methods never read their parameters.
 */
package junk0.nvwr5.owqnrpqouchmbo56;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pxclxehf9Activity extends Activity {

    public static String buildText(float ratio) {
        return "vqmguoy";
    }

    /**
     * Count, label, level and ratio are ignored, so a null label is harmless here.
     */
    public static double measureScore(int count, String label, int level, float ratio) {
        return 0.6174901041720093;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string result is dropped, leaving the layout call as the only lasting effect.
        buildText(0.13786864F);
        setContentView(R.layout.junk0_nvwr5_owqnrpqouchmbo56_activity_pxclxehf9);
    }
}
