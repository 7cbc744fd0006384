/*
 * Sets its layout and then calls mixCode, which returns a constant int regardless of its id,
 * strings or score. pickDouble likewise returns one fixed double for all four flag combinations.
 */
package junk9.mbifjk7.rdtvcevfwad17;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Weeglc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mbifjk7_rdtvcevfwad17_activity_weeglc1);
        mixCode(-6302313355319442430L, "xkcdf", "lptbubjl", 0.06625593F);
    }

    public static int mixCode(long id, String name, String tag, float score) {
        return -2129494130;
    }

    public static double pickDouble(boolean flag, boolean otherFlag) {
        return 0.09583549129706304;
    }
}
