/*
 * Inflates a fixed layout and then calls sampleRate, discarding its float. Of the four static
 * helpers, resetState and toggleFlags have empty bodies, and the other two return constants
 * whatever their arguments.
 */
package junk7.kadr1.vaxjptmo19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Koeqy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kadr1_vaxjptmo19_activity_koeqy0);
        sampleRate(-5031752006384692499L, 355952445, 2143911374);
    }

    public static void resetState() {}
    public static float sampleRate(long stamp, int offset, int span) { return 0.76634926f; }
    public static double mixLevels(double base, double extra) { return 0.8998939140148133; }
    public static void toggleFlags(boolean primary, boolean secondary) {}
}
