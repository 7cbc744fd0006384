/*
 * Shows a screen by setting its layout in onCreate after calling pickIndex; both static helpers
 * ignore their arguments and return constants.
 */
package junk1.edbt5.kidaful48;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Irqhx6Activity extends Activity {

    /**
     * The result is negative whatever flag and count are passed.
     */
    public static int pickIndex(boolean flag, int count) {
        return -255900851;
    }

    public static double calcRatio(float first, long time, float second) {
        return 0.49670906487189004;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(false, 1928567051);
        setContentView(R.layout.junk1_edbt5_kidaful48_activity_irqhx6);
    }
}
