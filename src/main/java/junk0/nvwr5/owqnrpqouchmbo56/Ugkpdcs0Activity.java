/*
 * Shows one layout on creation after calling scaleValue and discarding the result; both static
 * helpers return literals for any arguments.
 */
package junk0.nvwr5.owqnrpqouchmbo56;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ugkpdcs0Activity extends Activity {

    /**
     * Returns the same float for any label, null included, and any count.
     */
    public static float scaleFactor(String label, int count) {
        return 0.18573421F;
    }

    public static float scaleValue(float ratio, double amount) {
        return 0.8281458F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scaled float is not stored, so the values passed here do not reach the screen.
        scaleValue(0.7968338F, 0.3817020338484265);
        setContentView(R.layout.junk0_nvwr5_owqnrpqouchmbo56_activity_ugkpdcs0);
    }
}
