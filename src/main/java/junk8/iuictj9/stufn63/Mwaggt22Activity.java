/*
 * An activity that calls scaleToTicks, discards the long it returns, and sets its layout.
 */
package junk8.iuictj9.stufn63;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mwaggt22Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleToTicks(0.053553045f);
        setContentView(R.layout.junk8_iuictj9_stufn63_activity_mwaggt22);
    }

    /**
     * Returns one fixed float; weight and the three flags do not influence it.
     */
    public static float gradeLevel(int weight, boolean strict, boolean inline, boolean compact) {
        return 0.31296784f;
    }

    public static long scaleToTicks(float span) {
        return -4313459618579545602L;
    }
}
