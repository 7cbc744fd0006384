/*
 * Activity that calls baseWidth before setting its layout, discarding the float. baseHeight and
 * baseWidth return fixed floats, and logEvent has an empty body, so calling it has no effect.
 */
package junk8.dj8.jqbwmcimy6;

import android.os.Bundle;

import vch.qqf.image.R;

public class Hykwyc19Activity extends android.app.Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseWidth();
        setContentView(R.layout.junk8_dj8_jqbwmcimy6_activity_hykwyc19);
    }

    public static float baseHeight(){
        return 0.23923117F;
    }

    public static void logEvent(int slot, boolean bold, long threshold, String stamp){
    }

    public static float baseWidth(){
        return 0.115952075F;
    }

}
