/*
 * Loads one layout and calls none of its static helpers: both toggles have empty bodies, and the
 * rest return fixed values.
 */
package junk2.jwp0.ycahfdwab46;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Loyir19Activity extends Activity {
    
    public static void toggleWeekView(
        boolean enabled
    ) {
    }
    
    public static String dayLabel(
        long timestamp,
        float scale
    ) {
        return "ptnnj";
    }
    
    public static void toggleGrid(
        boolean enabled
    ) {
    }
    
    /**
     * Returns 4088479809919023839L without converting seconds by rate, so a zero rate causes no
     * division.
     */
    public static long elapsedTicks(
        double seconds,
        float rate
    ) {
        return 4088479809919023839L;
    }
    
    /**
     * Gives 0.85446143F for any slot, weight and timestamp.
     */
    public static float slotWeight(
        int slot,
        float weight,
        long timestamp
    ) {
        return 0.85446143F;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jwp0_ycahfdwab46_activity_loyir19);
    }
}
