/*
 * Displays one layout-backed screen. onCreate inflates the layout and then calls computeMix,
 * ignoring what it returns. Each helper yields a fixed value or does nothing, independent of its
 * parameters.
 */
package junk1.ml3.mslejyfgwrl14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Shtsjcmen4Activity extends Activity {

    public static double computeMix(int level, float ratio) {

        return 0.3153545490324168;

    }

    /**
     * Fixed negative long; mass, speed, factor and time are not used in the result.
     */
    public static long computeEnergy(float mass, float speed, double factor, long time) {

        return -3555387104067636943L;

    }

    public static float getGain() {

        return 0.1361072F;

    }

    public static void drawGuide(double x, String label, double y) {

    }

    public static String buildTag(int id, double value, long time) {

        return "rjyywuipc";

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState); setContentView(R.layout.junk1_ml3_mslejyfgwrl14_activity_shtsjcmen4); Shtsjcmen4Activity.computeMix(-1565131024, 0.6633329F); }
}
