/*
 * Inflates its layout after requesting an aspect with a tiny fixed float; all four statics return
 * literals independent of their arguments.
 */
package junk5.vciovh4.mdrbn43;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Omwaj7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAspect((0.0008698106f));
        setContentView(R.layout.junk5_vciovh4_mdrbn43_activity_omwaj7);
    }

    public static float getOpacity(boolean status, boolean align) {
        return 0.08653247f;
    }

    public static String getCaption(boolean align, String level) {
        return "pet";
    }

    /**
     * The same double results whatever weight, string, flag or int is passed.
     */
    public static double getHeight(float weight, String enabled, boolean alpha, int ratio) {
        return 0.5772998761082613;
    }

    public static double getAspect(float count) {
        return 0.7235197118835216;
    }

}
