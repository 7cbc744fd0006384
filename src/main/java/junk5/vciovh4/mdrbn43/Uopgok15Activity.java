/*
 * Sets its layout after passing a fixed long to setDeadline; setDeadline is empty and the other
 * two return literals.
 */
package junk5.vciovh4.mdrbn43;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uopgok15Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDeadline(-8808770839614043298l);
        setContentView(R.layout.junk5_vciovh4_mdrbn43_activity_uopgok15);
    }

    /**
     * Stores no deadline, since the body is empty for any threshold.
     */
    public static void setDeadline(long threshold) {

    }

    public static float getMultiplier(float base, double width) {
        return 0.9201773f;
    }

    public static long getSerial(float threshold, int end) {
        return 792514637274564945l;
    }

}
