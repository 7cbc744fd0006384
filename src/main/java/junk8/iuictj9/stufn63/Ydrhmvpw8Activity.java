/*
 * An activity that only inflates its layout. Its two static methods are not called from onCreate.
 */
package junk8.iuictj9.stufn63;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ydrhmvpw8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_iuictj9_stufn63_activity_ydrhmvpw8);
    }

    public static void clearBuffer() {
    }

    /**
     * Returns the same double for either flag and for any mask.
     */
    public static double weightOf(boolean strict, long mask) {
        return 0.9870299445466253;
    }
}
