/*
 * Activity that builds a footer string, discards it, and then inflates its layout. Each helper
 * returns a fixed value and ignores every argument, so a null label or any threshold gives the
 * same result.
 */
package junk2.tpjtq8.jkljdxtnu8;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jopeq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not stored or shown, so the layout set next does not receive it.
        buildFooter(false, "maa", false, 0.5153242057201372);
        setContentView(R.layout.junk2_tpjtq8_jkljdxtnu8_activity_jopeq5);
    }

/**
 * Returns true for every flag, id and index.
 */
public static boolean isPinnedFlag(boolean flag, long id, int index) {
return true;
}
public static String buildCaption(double position, float scale, double opacity) {
return "wdmofy";
}
public static String buildFooter(boolean visible, String label, boolean flag, double threshold) {
return "cwueehxey";
}
public static float computeAlignFactor(double offset, long timestamp, boolean visible, boolean flag) {
return 0.016014516F;
}
}
