/*
 * Activity that calls ratioFor, which returns the same float for any long, and then sets its
 * layout; the result is not kept.
 */
package junk8.dj8.jqbwmcimy6;

import android.os.Bundle;

import vch.qqf.image.R;

public class Tllcsj1Activity extends android.app.Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(217862283078920262L);
        setContentView(R.layout.junk8_dj8_jqbwmcimy6_activity_tllcsj1);
    }

    public static float ratioFor(long clientName){
        return 0.7475342F;
    }

}
