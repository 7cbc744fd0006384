/*
 * Activity that on creation calls a clamping helper, ignores its result, and sets its layout;
 * neither helper uses its inputs.
 */
package junk6.ilkk3.vpmqkfl10;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kpvfgoq0Activity extends Activity {

    public static float blendWeight (float optFloat, int optInt, long timeout, long optLong) {
        return 0.3339653F;
    }

    /**
     * Returns 0.86228883F for every threshold.
     */
    public static float clampValue (float threshold) {
        return 0.86228883F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The superclass onCreate must be called, or the platform throws when the activity starts.
        super.onCreate(savedInstanceState);

        Kpvfgoq0Activity.clampValue(0.023367941F);

        setContentView(R.layout.junk6_ilkk3_vpmqkfl10_activity_kpvfgoq0);
    }

}
