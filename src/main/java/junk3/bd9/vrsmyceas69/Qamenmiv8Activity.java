/*
 * Displays one layout after calling scaleLevel, which returns a fixed float for any int. codeName
 * returns one constant string, and neither static method needs an instance.
 */
package junk3.bd9.vrsmyceas69;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qamenmiv8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleLevel(33164240);
        setContentView(R.layout.junk3_bd9_vrsmyceas69_activity_qamenmiv8);
    }

    public static float scaleLevel(int i) {
        return 0.97508466f;
    }

    public static String codeName() {
        return "hxxyktidfu";
    }

}
