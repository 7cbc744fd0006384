/*
 * Shows one layout screen. onCreate calls buildPrefix with a fixed stamp and float, drops the
 * string, then inflates the layout.
 */
package junk9.le9.ardjjfwbq93;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Agamqgpy4Activity extends Activity {
    /**
     * Each helper here returns a fixed constant, and argument values, including a null label,
     * never change the result.
     */
    public static double readMultiplier() {
        return 0.4419283836538068;
    }

    public static String buildPrefix(long stamp, float a) {
        return "ipy";
    }

    public static int countAttempts(long stamp, boolean flag, String label, double v) {
        return -342686146;
    }

    public static long pickOffset(int index, long stamp) {
        return 6954477333494189113L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPrefix(7217896358602377434L, 0.41130453F);
        setContentView(R.layout.junk9_le9_ardjjfwbq93_activity_agamqgpy4);
    }
}
