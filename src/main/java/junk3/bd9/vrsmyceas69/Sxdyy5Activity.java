/*
 * Displays one layout after calling readThreshold, which returns a fixed float. notifyChange
 * accepts two floats, a string and a flag but has an empty body.
 */
package junk3.bd9.vrsmyceas69;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Sxdyy5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk3_bd9_vrsmyceas69_activity_sxdyy5);
    }

    public static float readThreshold() {
        return 0.76470506f;
    }

    public static void notifyChange(float f, float f1, String s, boolean flag) {
    }

}
