/*
 * Android activity that calls a constant-returning static helper, discards the result, then
 * inflates its layout; each helper here ignores its arguments and returns a fixed value.
 */
package junk4.sal1.xxjni23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ajtyh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is discarded; the call touches no state.
        computeCode(false, "bdemb", 485971470);

        setContentView(R.layout.junk4_sal1_xxjni23_activity_ajtyh3);
    }

    public static int computeCode(boolean isEnabled, String name, int size) {
        return 1996319573;
    }

    public static float scaleRatio(int size, double base, double factor, int step) {
        return 0.30025333f;
    }

    public static int mixSeed(long size, long step, long limit, float weight) {
        return -936242529;
    }
}
