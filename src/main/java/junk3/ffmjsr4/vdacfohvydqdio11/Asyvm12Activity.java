/*
 * Shows a fixed layout after calling a static helper whose float result is not kept; both helpers
 * return constants without reading their arguments.
 */
package junk3.ffmjsr4.vdacfohvydqdio11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Asyvm12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Asyvm12Activity.computeWeight(false, 0.8250462466345058, 5580814291900610079l, 0.29252794813520755);
        setContentView(R.layout.junk3_ffmjsr4_vdacfohvydqdio11_activity_asyvm12);
    }

    public static String buildTag(long seed, boolean flagA, float levelA, double ratioA) {
        return "qjg";
    }

    /**
     * Every input gives 0.7273514f, so the call in onCreate cannot alter what is shown.
     */
    public static float computeWeight(boolean flagB, double ratioB, long seed, double ratioC) {
        return 0.7273514f;
    }
}
