/*
 * Activity that calls buildTag before inflating its own layout and discards the returned string.
 * Each static helper returns a fixed value or does nothing, whatever its arguments, so the order
 * of calls in onCreate changes nothing visible.
 */
package junk8.dj8.jqbwmcimy6;

import android.os.Bundle;

import vch.qqf.image.R;

public class Cfupalu10Activity extends android.app.Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.9135943460905689, -7172926350655097661L);
        setContentView(R.layout.junk8_dj8_jqbwmcimy6_activity_cfupalu10);
    }

    public static void drawLabel(String partId, int buffer, int retryCounter, float fill){
    }

    public static String formatValue(double distance){
        return "sxh";
    }

    public static boolean checkLimit(double route, boolean outline){
        return true;
    }

    public static String buildTag(double ratio, long sequence){
        return "synbqqifm";
    }

    public static float readOpacity(){
        return 0.10034239F;
    }

}
