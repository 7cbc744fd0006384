/*
 * Shows a single screen whose onCreate calls buildKey and then inflates its layout. The static
 * helpers keep no state and return constants whatever their inputs.
 */
package junk5.odaoa1.lycchdylwxox111;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cdgprdws4Activity extends Activity {
    public static double readRatio() {
        return 0.3910884939045567;
    }

    public static String buildKey(int count, String text) {
        return "thrd";
    }

    public static long checkFlags(boolean flag, boolean otherFlag) {
        return -6120178988210763141L;
    }

    public static double readWeight() {
        return 0.6988894749345941;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildKey gives the same string for any count or text, and it is not stored, so the
        // layout that follows does not depend on it.
        buildKey(455873218, "ecjau");
        setContentView(R.layout.junk5_odaoa1_lycchdylwxox111_activity_cdgprdws4);
    }
}
