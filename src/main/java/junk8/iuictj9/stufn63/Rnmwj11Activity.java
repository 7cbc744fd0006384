/*
 * An activity that calls defaultLabel, discards the string, and then inflates its layout.
 */
package junk8.iuictj9.stufn63;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rnmwj11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultLabel();
        setContentView(R.layout.junk8_iuictj9_stufn63_activity_rnmwj11);
    }

    public static String defaultLabel() {
        return "trp";
    }

    /**
     * Returns one fixed float for any factor, tag or base, and a null tag is never touched.
     */
    public static float pitchFor(double factor, String tag, long base) {
        return 0.73099464f;
    }

    public static double baseWeight() {
        return 0.37335311397503645;
    }
}
