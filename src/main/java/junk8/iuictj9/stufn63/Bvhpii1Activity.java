/*
 * An activity that calls buildLabel, discards the string, and inflates its layout. The remaining
 * static methods either have empty bodies or return fixed literals.
 */
package junk8.iuictj9.stufn63;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bvhpii1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel();
        setContentView(R.layout.junk8_iuictj9_stufn63_activity_bvhpii1);
    }

    /**
     * The body is empty, so none of delta, tag or strict is stored or acted on.
     */
    public static void notifyChange(long delta, String tag, boolean strict) {
    }

    public static String buildLabel() {
        return "viyql";
    }

    public static String formatCaption(float factor, String tag, boolean strict, float scale) {
        return "fux";
    }

    public static long sumDuration(float a, float b) {
        return -3144109037387462004L;
    }

    /**
     * Neither string is read, so null inputs return the same fixed long as any other inputs.
     */
    public static long hashKey(String tag, String other) {
        return 5561240128628107733L;
    }
}
