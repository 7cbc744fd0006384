/*
 * Shows one screen from a layout resource; getFactor returns a fixed double and applyFlag has an
 * empty body, so the applyFlag call in onCreate sets no flag.
 */
package junk1.rvcvm8.wlgxnalctcow44;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bppyccvy11Activity extends Activity {

    public static double getFactor() {
        return 0.9927629661274648;
    }
    public static void applyFlag(boolean b) {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bppyccvy11Activity.applyFlag(false);
        setContentView(R.layout.junk1_rvcvm8_wlgxnalctcow44_activity_bppyccvy11);

    }
}
