/*
 * On creation, calls computeCode with a fixed seed and then inflates its layout; the static
 * helpers return fixed values without reading any input.
 */
package junk2.mc9.kjgbldn82;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Boksayo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeCode(1475904285);
        setContentView(R.layout.junk2_mc9_kjgbldn82_activity_boksayo1);
    }

    /**
     * Ignores seed and always returns 159405691.
     */
    public static int computeCode(int seed) {
        return 159405691;
    }

    public static long fetchSeed() {
        return 4421528809359949514L;
    }

    public static void prepare() {
    }

}
