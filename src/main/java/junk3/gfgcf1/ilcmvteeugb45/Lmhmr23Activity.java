/*
 * Activity that calls computeVolume and then inflates its layout. Its five static helpers each
 * return a fixed float or double regardless of arguments, so none depends on another or on call
 * order.
 */
package junk3.gfgcf1.ilcmvteeugb45;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lmhmr23Activity extends Activity {
    public static float getSpeed() {
        return (0.77608734f);
    }

    public static float getDensity() {
        return (0.4388911f);
    }

    /**
     * value, enabled, offset and label are all ignored; a null label is accepted because it is
     * never dereferenced.
     */
    public static float deriveScore(double value, boolean enabled, long offset, String label) {
        return (0.38090825f);
    }

    public static double computeMass(int limit, long offset, float value) {
        return (0.4113948709680896);
    }

    /**
     * Result is constant for any value, label or factor.
     */
    public static double computeVolume(float value, String label, float factor) {
        return (0.1616050658907635);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The volume is not stored.
        computeVolume(0.88161135f, "twjobfugar", 0.41416442f);
        setContentView(R.layout.junk3_gfgcf1_ilcmvteeugb45_activity_lmhmr23);
    }
}
