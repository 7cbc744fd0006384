/*
 * Android screen that calls showSlide with a fixed position and flags before inflating its layout.
 * showSlide has an empty body, and the transition, duration and description helpers return
 * literals that do not depend on their inputs.
 */
package junk7.gyog6.uigfdmus21;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Iibaeb9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showSlide(0.4730254820478472, "jwtfgbcxb", true, false);
        setContentView(R.layout.junk7_gyog6_uigfdmus21_activity_iibaeb9);
    }

    public static void showSlide(double position, String title, boolean animated, boolean visible) {
    }

    public static String getSlideTransition() {
        return "qkmwj";
    }

    public static long computeSlideDuration(double start, double end, int steps, long delay) {
        // Zero or negative steps give this same value.
        return -8049452570424606335L;
    }

    public static String describeSlide(long index, double scale) {
        return "rhq";
    }
}
