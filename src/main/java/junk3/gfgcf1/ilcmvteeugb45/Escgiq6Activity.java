/*
 * Activity that calls a parsing helper with a literal and then shows its layout.
 */
package junk3.gfgcf1.ilcmvteeugb45;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Escgiq6Activity extends Activity {
    /**
     * The source string is never read, so any text, empty or null, yields the same double.
     */
    public static double parseFactor(String source) {
        return (0.749345714768048);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseFactor("wilwtscw");
        setContentView(R.layout.junk3_gfgcf1_ilcmvteeugb45_activity_escgiq6);
    }
}
