/*
 * Android screen that inflates its layout in onCreate and then calls the static getDisplayScale.
 * The other static helpers return fixed literals or have empty bodies, and they share no state
 * with the activity.
 */
package junk7.dqu8.jglmuob101;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ajgdkr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dqu8_jglmuob101_activity_ajgdkr1);
        // Runs after setContentView, so the layout already exists when this is called.
        getDisplayScale();
    }

    public static long hashSeed(float value) {
        // Returns the same long literal for any value, including NaN.
        return -3283482832925036975L;
    }

    public static double getDisplayScale() {
        return 0.5811547546417225;
    }

    public static void trackEvent(boolean enabled, String category, String action) {
    }

    public static void applyLayoutParams(int index, double x, double y, int flags) {
    }
}
