/*
 * Sets its layout after calling a layer helper with a fixed double and float; updateLayout is
 * empty and the rest return literals.
 */
package junk5.vciovh4.mdrbn43;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Owkor1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayer((0.3212209483186409), (0.37466627f));
        setContentView(R.layout.junk5_vciovh4_mdrbn43_activity_owkor1);
    }

    public static long getBaseline() {
        return -4173038619353157324l;
    }

    public static double getMargin() {
        return 0.11518504321116863;
    }

    /**
     * Has no body, so no layout is updated for any flag, step or length.
     */
    public static void updateLayout(double flag, float step, String length) {
    }

    public static int getLayer(double scale, float level) {
        return 1591791943;
    }

}
