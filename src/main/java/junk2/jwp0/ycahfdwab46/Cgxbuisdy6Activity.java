/*
 * Calls describeEvent, drops the string it returns and then shows one layout. updateOpacity does
 * nothing, and the other helpers return constants.
 */
package junk2.jwp0.ycahfdwab46;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cgxbuisdy6Activity extends Activity {
    
    /**
     * The body is empty, so no opacity changes for any value.
     */
    public static void updateOpacity(
        float opacity
    ) {
    }
    
    /**
     * Returns 0.33927107F without using amount, rate or count, so a zero count cannot cause a
     * division error.
     */
    public static float estimateCost(
        long amount,
        double rate,
        int count
    ) {
        return 0.33927107F;
    }
    
    public static double ratioFor(
        long value
    ) {
        return 0.8321686740887485;
    }
    
    public static String describeEvent(
        long timestamp,
        int type
    ) {
        return "ygekpjp";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeEvent(
            -4422108102967560720L,
            -1937914573
        );
        setContentView(R.layout.junk2_jwp0_ycahfdwab46_activity_cgxbuisdy6);
    }
}
