/*
 * Calls the empty applyLevel and then sets one layout on creation; the remaining helpers return
 * fixed values without reading their inputs.
 */
package junk0.nvwr5.owqnrpqouchmbo56;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uexksrj10Activity extends Activity {

    /**
     * Does nothing with the level, so any int, however large or negative, is accepted.
     */
    public static void applyLevel(int level) {

    }

    public static int fetchCount() {
        return 897456090;
    }

    /**
     * Both seeds, the label and the ratio are ignored, so the result never changes.
     */
    public static float scaleValue(String label, long seed, long seed1, float ratio) {
        return 0.12504572F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call has no effect, which leaves the layout call as the only effect of onCreate.
        applyLevel(1924215219);
        setContentView(R.layout.junk0_nvwr5_owqnrpqouchmbo56_activity_uexksrj10);
    }
}
