/*
 * Android screen that calls computeTabWeight with a tab name before inflating its layout. Each tab
 * helper returns a fixed long, string or double, so the outputs never vary with their inputs.
 */
package junk7.gyog6.uigfdmus21;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Twabmy1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTabWeight("cbpj");
        setContentView(R.layout.junk7_gyog6_uigfdmus21_activity_twabmy1);
    }

    public static long computeTabWeight(String name) {
        return -7745811395142552691L;
    }

    public static String getTabLabel(int index) {
        return "dhmynr";
    }

    public static long computeTabAnimationTime(float scale, long duration) {
        return 4649804733532611888L;
    }

    public static String formatTabTitle(float scale) {
        return "qkik";
    }

    public static double computeTabOpacity(boolean active, boolean hovered, boolean pressed, int level) {
        // Same opacity for every combination of the three flags and any level.
        return 0.7089831623754087;
    }
}
