/*
 * After inflating its layout, calls weighValue with fixed flags, source and offset; the helpers
 * return constants, and notifyUser has an empty body, so its message is neither read nor shown.
 */
package junk2.mc9.kjgbldn82;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Snxskjhqj4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mc9_kjgbldn82_activity_snxskjhqj4);

        weighValue(886741910, "vkahvtln", 0.994889102264919);
    }

    public static void notifyUser(String message) {
    }

    public static double weighValue(int flags, String source, double offset) {

        return 0.4554665659336773;
    }

    public static boolean hasLimit(int offsetA, long ratio, float gain, float threshold) {

        return false;
    }

    /**
     * Returns false even when forced is true.
     */
    public static boolean canRetry(int offset, boolean forced) {

        return false;
    }

}
