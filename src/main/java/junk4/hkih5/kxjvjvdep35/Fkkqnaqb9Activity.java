/*
 * Activity whose onCreate calls checkReady before setting its layout; every static helper here
 * returns a fixed constant and reads none of its arguments.
 */
package junk4.hkih5.kxjvjvdep35;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fkkqnaqb9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkReady();
        setContentView(R.layout.junk4_hkih5_kxjvjvdep35_activity_fkkqnaqb9);
    }

    /**
     * Always returns false, and onCreate does not branch on it, so the layout is set either way.
     */
    public static boolean checkReady() {
        return false;
    }

    public static float readScale() {
        return 0.11674845f;
    }

    public static int hashLabel(String text) {
        return -410627338;
    }

    public static boolean isEnabled(int count, float value) {
        return false;
    }

    public static String buildTag(String name, boolean enabled) {
        return "jjhmjltd";
    }

}
