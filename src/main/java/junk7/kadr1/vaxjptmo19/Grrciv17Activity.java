/*
 * Calls recordLevel before inflating a fixed layout on creation. recordLevel has an empty body,
 * and the other two helpers return constants whatever their inputs.
 */
package junk7.kadr1.vaxjptmo19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Grrciv17Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, but recordLevel does nothing, so moving it after the
        // layout call would change no behavior.
        recordLevel(0.8848708663763114d);
        setContentView(R.layout.junk7_kadr1_vaxjptmo19_activity_grrciv17);
    }

    public static float measureGap(String left, String right) { return 0.01972431f; }

    public static void recordLevel(double value) {}

    public static double estimateWeight(float scale, double base) { return 0.7675187641767525d; }
}
