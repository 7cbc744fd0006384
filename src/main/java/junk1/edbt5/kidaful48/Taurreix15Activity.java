/*
 * Shows a screen by setting its layout in onCreate after calling isLocked; every static helper
 * returns a constant or does nothing, and no field records state.
 */
package junk1.edbt5.kidaful48;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Taurreix15Activity extends Activity {

    public static float getThreshold(String text, float amount, boolean flag, String other) {
        return 0.02595216f;
    }

    /**
     * Leaves the flag unread; enabled state is not stored.
     */
    public static void setEnabled(boolean flag) { }

    public static int getLevel(double value) {
        return 655825607;
    }

    public static boolean isLocked() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked();
        setContentView(R.layout.junk1_edbt5_kidaful48_activity_taurreix15);
    }

    public static double getRadius(String text, int first, String other, int second) { return 0.5285145145644912; }
}
