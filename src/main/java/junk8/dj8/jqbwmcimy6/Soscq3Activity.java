/*
 * Activity that inflates its layout first and then calls joinTags, whose string result is dropped.
 * applyHint does nothing; the other helpers return fixed values that do not depend on their
 * arguments.
 */
package junk8.dj8.jqbwmcimy6;

import android.os.Bundle;

import vch.qqf.image.R;

public class Soscq3Activity extends android.app.Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dj8_jqbwmcimy6_activity_soscq3);
        joinTags(0.0036338247371831, 0.21106634411982328, "stb");
    }

    public static void applyHint(boolean limit){
    }

    public static float scaleFactor(float connectionId, long offset){
        return 0.871802F;
    }

    /**
     * Returns true for every isPositive and opacity, including zero and NaN.
     */
    public static boolean isPending(long isPositive, double opacity){
        return true;
    }

    public static String joinTags(double temperature, double ttl, String current){
        return "oauuxkw";
    }

    public static double tempOffset(){
        return 0.01638185586798291;
    }

}
