/*
 * Shows a screen by setting its layout in onCreate, preceded by a call to measureLabel; every
 * static helper here returns a constant or does nothing, and none shares state.
 */
package junk1.edbt5.kidaful48;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gjftvdag1Activity extends Activity {

    public static double getFactor() {
        return 0.3993570180782602;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLabel("nescqar", 2116394845, 0.50669986f);
        setContentView(R.layout.junk1_edbt5_kidaful48_activity_gjftvdag1);
    }

    /**
     * Ignores both coordinates; no field or view is moved.
     */
    public static void adjustPosition(double x, double y) { }

    public static boolean checkFlag(boolean flag, String text, float amount, String other) { return true; }

    public static float scaleValue(int count, double value) { return 0.040099144f; }

    public static float measureLabel(String text, int count, float amount) { return 0.52260095f; }
}
