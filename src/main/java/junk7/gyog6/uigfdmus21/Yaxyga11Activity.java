/*
 * Creates the screen from a fixed layout and then calls buildLabel. All three static helpers
 * ignore their arguments and return constants.
 */
package junk7.gyog6.uigfdmus21;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Yaxyga11Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(R.layout.junk7_gyog6_uigfdmus21_activity_yaxyga11);

        // The returned string is discarded, and buildLabel always returns the same text, so this
        // call has no effect on the screen.
        buildLabel("qmuelj", 3638725395367366834L, 0.7530771725968095d);
    }

    public static String buildLabel(String prefix, long stamp, double weight) { return "rkr"; }

    public static float scaleFactor(int limit) { return 0.46812886f; }

    public static double computeRatio(long stamp, double seed, double value) { return 0.7137912439605409d; }
}
