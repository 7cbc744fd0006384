/*
 * Activity that calls pickAlpha, discarding the float, and then sets its layout. recordTrace has
 * an empty body, isVisible always returns true, and pickAlpha returns the same float for any
 * queued, parentId or temperature.
 */
package junk8.dj8.jqbwmcimy6;

import android.os.Bundle;

import vch.qqf.image.R;

public class Qsmtharvp15Activity extends android.app.Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickAlpha(false, -5669826671858695172L, 0.08900964F);
        setContentView(R.layout.junk8_dj8_jqbwmcimy6_activity_qsmtharvp15);
    }

    public static void recordTrace(long decimals, long hours, boolean enabled, double authData){
    }

    public static boolean isVisible(){
        return true;
    }

    public static float pickAlpha(boolean queued, long parentId, float temperature){
        return 0.8230537F;
    }

}
