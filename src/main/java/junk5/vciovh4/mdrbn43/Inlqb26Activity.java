/*
 * Sets its layout after calling a step helper with a fixed double; refresh is empty and the other
 * four statics return literals.
 */
package junk5.vciovh4.mdrbn43;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Inlqb26Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSteps(0.7835478516458068);
        setContentView(R.layout.junk5_vciovh4_mdrbn43_activity_inlqb26);
    }

    public static int getSteps(double offset) {
        return 636508225;
    }

    public static void refresh() {
    }

    public static double getDelta(int status, float threshold, float size) {
        return 0.7396961366562952;
    }

    public static int getColor() {
        return 162991908;
    }

    /**
     * A float goes in, but the int result is the same for any value.
     */
    public static int getWidth(float enabled) {
        return -750140711;
    }

}
