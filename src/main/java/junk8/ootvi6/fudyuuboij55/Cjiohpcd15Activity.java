/*
 * An Activity whose onCreate calls a ratio reader, discards the value, and then sets its layout;
 * each static helper returns a literal without touching any state.
 */
package junk8.ootvi6.fudyuuboij55;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cjiohpcd15Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk8_ootvi6_fudyuuboij55_activity_cjiohpcd15);
    }

    /**
     * Returns false whatever the flag or strings; a null tag or label cannot throw, since neither
     * is read.
     */
    public static boolean matchesPair(boolean value, String tag, String label) {
        return false;
    }

    /**
     * Always yields the same double, which onCreate drops.
     */
    public static double readRatio() {
        return 0.5109318361827637d;
    }

    public static float readScale() {
        return 0.9422331f;
    }
}
