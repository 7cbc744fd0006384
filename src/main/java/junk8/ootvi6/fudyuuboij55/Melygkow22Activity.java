/*
 * An Activity that composes a title from two fixed floats, drops the result, and then sets its
 * layout.
 */
package junk8.ootvi6.fudyuuboij55;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Melygkow22Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeTitle(0.6687644f, 0.80923873f);
        setContentView(R.layout.junk8_ootvi6_fudyuuboij55_activity_melygkow22);
    }

    /**
     * Returns a literal string for any scale and weight.
     */
    public static String composeTitle(float scale, float weight) {
        return "fcveym";
    }
}
