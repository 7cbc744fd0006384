/*
 * Shows a screen by setting its layout in onCreate after calling getRate; the three static helpers
 * return constants whatever arguments they get.
 */
package junk1.edbt5.kidaful48;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wpwry4Activity extends Activity {

    public static double getRate() {
        return 0.19229481876319565;
    }

    public static long getStamp(String text) {
        return -5800953380330973281L;
    }

    /**
     * Permits every input, null text included.
     */
    public static boolean isAllowed(String text, int count, long time, boolean flag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate();
        setContentView(R.layout.junk1_edbt5_kidaful48_activity_wpwry4);
    }
}
