/*
 * Activity that calls ratioOf before setting its layout and ignores the double. flushLog has an
 * empty body, and the remaining helpers return constants that never depend on their inputs.
 */
package junk8.dj8.jqbwmcimy6;

import android.os.Bundle;

import vch.qqf.image.R;

public class Tvjjbqww7Activity extends android.app.Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(true, 0.12932343099745225, false, false);
        setContentView(R.layout.junk8_dj8_jqbwmcimy6_activity_tvjjbqww7);
    }

    public static boolean isCompatible(boolean model, double limit, int ttl, double outline){
        return true;
    }

    public static void flushLog(){
    }

    /**
     * halveValue(10) and halveValue(0) both return 0.627987.
     */
    public static float halveValue(float points){
        return 0.627987F;
    }

    public static long durationOf(int requestId, double route, boolean limit, float cursorX){
        return 4596541617942490607L;
    }

    public static double ratioOf(boolean stopped, double outputBuffer, boolean isPositive, boolean key){
        return 0.08570360383348952;
    }

}
