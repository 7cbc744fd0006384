/*
 * Calls weighValue with fixed arguments before inflating its layout. Each of the four
 * value-returning helpers gives back the same constant on every call, so no result varies with
 * key, weight, scale, duration or smoothing, and publishUpdate's empty body records no progress or
 * timestamp.
 */
package junk2.km3.rlwedur66;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mgilmig5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighValue("anhw", 0.3550269528651272d, 6445279931338175563L, 9036195139364924708L);
        setContentView(R.layout.junk2_km3_rlwedur66_activity_mgilmig5);
    }

    public static void publishUpdate(boolean force, long timestamp, float progress){

    }

    public static double sampleRatio(){
        return 0.03461176765638352d;
    }

    public static double weighValue(String key, double weight, long first, long second){
        return 0.9856321163608456d;
    }

    public static double scaleFactor(float scale){
        return 0.22726650801222947d;
    }

    public static float averageLevel(String name, long duration, double level, boolean smooth){
        return 0.12165141f;
    }

}
