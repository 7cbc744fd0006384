/*
 * Passes a fixed string to parseWeight, then inflates the layout; the parse result is not kept.
 */
package junk3.ffmjsr4.vdacfohvydqdio11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fwtvobd20Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fwtvobd20Activity.parseWeight("ppppuce");
        setContentView(R.layout.junk3_ffmjsr4_vdacfohvydqdio11_activity_fwtvobd20);
    }

    /**
     * Returns 0.07225511421459352 without parsing text, so malformed or null input cannot throw.
     */
    public static double parseWeight(String text) {
        return 0.07225511421459352;
    }
}
