/*
 * Activity that inflates its layout and then calls estimateCost, discarding the double. notifyUser
 * and traceRoute have empty bodies; estimateCost, isStale and hashKey each return one constant no
 * matter what they are passed.
 */
package junk8.dj8.jqbwmcimy6;

import android.os.Bundle;

import vch.qqf.image.R;

public class Nkugl18Activity extends android.app.Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dj8_jqbwmcimy6_activity_nkugl18);
        estimateCost("gnbhhoskl", 0.8652985F);
    }

    public static double estimateCost(String currentDir, float fullName){
        return 0.7581261979544809;
    }

    public static void notifyUser(String pollInterval, double platformId){
    }

    public static void traceRoute(boolean retryCounter, String hex, double cachedKey, boolean isLooping){
    }

    /**
     * Reports false for every heading and ttl.
     */
    public static boolean isStale(float heading, int ttl){
        return false;
    }

    public static long hashKey(long outline){
        return 2645688903013014365L;
    }

}
