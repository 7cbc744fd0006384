/*
 * Inflates its layout, then calls checkRange and discards the result. The static helpers share no
 * state and each one returns a single constant.
 */
package junk3.pr0.laeemjobdaef12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Luanw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_pr0_laeemjobdaef12_activity_luanw2);
        checkRange(8.5497487e-1f, true);
    }

    public static double weightOf(float max, double weight) {
        return 0.7591954258239454;
    }

    public static int checkRange(float offset, boolean flag) {
        return 0x4928c496;
    }

    public static boolean isEmptyText(String label) {
        // Returns false even for a null or empty label, since the label is never examined.
        return false;
    }

    public static String labelFor(float weight, int count, long stamp) {
        return "tbdnopg";
    }
}
