/*
 * An activity that calls blendValue with literal inputs, drops the float it returns, and sets its
 * layout. Every other helper returns a fixed value or does nothing.
 */
package junk8.iuictj9.stufn63;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pfonwv13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendValue(0.7364289f, "jigkn", "hkgwo", 0.85119563f);
        setContentView(R.layout.junk8_iuictj9_stufn63_activity_pfonwv13);
    }

    /**
     * Returns the same positive int for any factor and limit, so the result is not bounded by
     * limit.
     */
    public static int roundCount(double factor, int limit) {
        return 1637004226;
    }

    public static String labelFor(int level, float a, float b, int limit) {
        return "nqyxxirb";
    }

    public static void traceStep(double factor) {
    }

    /**
     * The result does not come from a or scale; any pair, together with any tag strings, gives the
     * same float.
     */
    public static float blendValue(float a, String tag, String other, float scale) {
        return 0.48101705f;
    }

    public static String tagFor(double factor, double limit, String tag) {
        return "wxwkhp";
    }
}
