/*
 * Builds a title with fixed arguments before inflating its layout; both helpers return constants
 * unrelated to their inputs.
 */
package junk2.ng3.eksfrodwelvbdb51;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jwllcdr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle(false,false,"pjypfchyul");
        setContentView(R.layout.junk2_ng3_eksfrodwelvbdb51_activity_jwllcdr3);
    }

    /**
     * Returns "dycewjo" regardless of active, skip or target.
     */
    public static String buildTitle(boolean active, boolean skip, String target) {
        return "dycewjo";
    }

    public static double readThreshold(int offsetA) {
        return 0.46115926395195805;
    }

}
