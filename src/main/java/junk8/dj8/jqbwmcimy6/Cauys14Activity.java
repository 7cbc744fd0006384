/*
 * Android activity that inflates its layout in onCreate, then calls computeOffset and drops the
 * result. Every static helper here either returns one fixed constant, ignoring its arguments, or
 * has an empty body, and none of them touches shared state.
 */
package junk8.dj8.jqbwmcimy6;

import android.os.Bundle;

import vch.qqf.image.R;

public class Cauys14Activity extends android.app.Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dj8_jqbwmcimy6_activity_cauys14);
        computeOffset(false, -5266571804440236137L);
    }

    public static String labelText(){
        return "inkmnkhj";
    }

    public static int computeOffset(boolean cachedKey, long namespace){
        return -256366110;
    }

    public static void applyFlag(boolean stopped){
    }

    public static void scaleRatio(double sample){
    }

    public static float measureWeight(boolean line, double cachedKey, int source, long namespace){
        return 0.6002334F;
    }

}
