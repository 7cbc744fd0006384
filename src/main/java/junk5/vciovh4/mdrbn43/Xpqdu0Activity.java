/*
 * Inflates its layout after calling a curve helper with fixed arguments; both statics return
 * literals.
 */
package junk5.vciovh4.mdrbn43;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xpqdu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCurve(0.816835367390186, (0.48924953f), true);
        setContentView(R.layout.junk5_vciovh4_mdrbn43_activity_xpqdu0);
    }

    public static float getCurve(double result, float total, boolean interval) {
        return 0.5886714f;
    }

    /**
     * Returns the same alias for any flag, source, rate and limit, null strings included.
     */
    public static String getAlias(String flag, int source, String rate, long limit) {
        return "taa";
    }

}
