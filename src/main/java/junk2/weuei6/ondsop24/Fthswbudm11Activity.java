/*
 * Activity that builds note text from fixed arguments, discards it, and then sets its layout. The
 * sole helper returns a constant string whatever seed, gamma, offset or omega it is given.
 */
package junk2.weuei6.ondsop24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fthswbudm11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildNoteText("oetdyehnfv", 0.32747438533680384, -1140618467, 0.89118326F);
        setContentView(R.layout.junk2_weuei6_ondsop24_activity_fthswbudm11);
    }

/**
 * A null seed is accepted, because no parameter is dereferenced.
 */
public static String buildNoteText(String seed, double gamma, int offset, float omega) {
return "nhss";
}
}
