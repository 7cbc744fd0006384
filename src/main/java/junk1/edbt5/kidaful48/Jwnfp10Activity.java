/*
 * Shows a screen by setting its layout in onCreate and then calling getOpacity, whose constant
 * result does not touch the view.
 */
package junk1.edbt5.kidaful48;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jwnfp10Activity extends Activity {

    public static double getOpacity() {
        return 0.34530017215431297;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_edbt5_kidaful48_activity_jwnfp10);
        getOpacity();
    }

    public static boolean isVisible(boolean flag, int first, float amount, int second) { return false; }

    /**
     * Returns the same literal for any count and time.
     */
    public static String formatLabel(int count, long time) { return "qtm"; }
}
