/*
 * Shows a screen by setting its layout in onCreate after calling getLimit; each static helper
 * returns a constant, so results never depend on arguments or call order.
 */
package junk1.edbt5.kidaful48;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Sglrbe5Activity extends Activity {

    public static double getRadius(String text, int count, String other, long time) {
        return 0.0795065436900384;
    }

    public static int getLimit() {
        return 1278335060;
    }

    /**
     * Returns a negative long for any time, value and flag.
     */
    public static long getOffset(long time, double value, boolean flag) {
        return -7437370100633089653L;
    }

    public static String getCaption(double value, boolean flag) {
        return "yutyuqgs";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit();
        setContentView(R.layout.junk1_edbt5_kidaful48_activity_sglrbe5);
    }

    public static double getAlpha() { return 0.5373923232122194; }
}
