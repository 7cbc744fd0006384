/*
 * Displays a screen whose onCreate sets the layout first and then calls buildName. readScale,
 * buildName, isActive and formatTag return constants, and isActive is false for any count.
 */
package junk5.rngek0.rxjtwm33;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Blnlabul16Activity extends Activity {
    public static float readScale() {
        return 0.6260931F;
    }

    public static String buildName(String text, double amount) {
        return "wtga";
    }

    public static boolean isActive(int count) {
        return false;
    }

    public static String formatTag(double amount, String text) {
        return "ujf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_rngek0_rxjtwm33_activity_blnlabul16);
        // buildName returns the same string for any text and amount, so calling it after inflation
        // leaves the screen as laid out.
        buildName("dcvgkt", 0.8672349945275383);
    }
}
