/*
 * Inflates its own layout on creation and nothing more; none of the four static helpers is called
 * from onCreate, and each returns a fixed value regardless of its arguments.
 */
package junk0.nvwr5.owqnrpqouchmbo56;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bramlgqy2Activity extends Activity {

    public static float scaleValue(float ratio, long seed, float factor) {
        return 0.9578997F;
    }

    /**
     * Returns false for every label and flag, a null label included, because neither parameter is
     * read.
     */
    public static boolean checkFlag(String label, boolean enabled) {
        return false;
    }

    public static long fetchLong(boolean enabled, float ratio, String label) {
        return 3573406176216826099L;
    }

    public static boolean checkState(float ratio, int count, long seed, int level) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Base Activity setup runs first, then setContentView binds the generated layout id to
        // this window.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_nvwr5_owqnrpqouchmbo56_activity_bramlgqy2);
    }
}
