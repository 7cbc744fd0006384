/*
 * Sets its layout in onCreate after a stepCount call whose value is dropped. The helpers keep no
 * fields and return fixed literals.
 */
package junk6.bbag3.evptm84;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dfopv4Activity extends Activity {

    public static long stepCount() {
        return 357255678233227233L;
    }
    public static float reduceRate(double ratio) {
        return 0.3979804F;
    }
    public static float offsetDelta(int count, boolean flag, float weight) {
        return 0.49630094F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // stepCount takes no input and returns one constant long, so this call has no visible
        // result.
        stepCount();
        setContentView(R.layout.junk6_bbag3_evptm84_activity_dfopv4);
    }
}
