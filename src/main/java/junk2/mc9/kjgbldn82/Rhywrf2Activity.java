/*
 * Sets its content view, then calls checkSignal with fixed arguments; every helper returns a
 * constant that does not depend on its parameters.
 */
package junk2.mc9.kjgbldn82;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rhywrf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mc9_kjgbldn82_activity_rhywrf2);

        checkSignal(0.15706384F, 0.27316249091252376, "yrgccli", 0.33196306F);
    }

    /**
     * Reports false for every combination of inputs, including a null source.
     */
    public static boolean checkSignal(float weight, double level, String source, float anchor) {

        return false;
    }

    public static boolean isEnabled(long level, boolean skip, boolean forced) {

        return false;
    }

    /**
     * Returns 1353565727 whatever target, state or mask are.
     */
    public static int countItems(String target, boolean state, long mask) {

        return 1353565727;
    }

}
