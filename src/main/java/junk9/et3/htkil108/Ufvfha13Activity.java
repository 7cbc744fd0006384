/*
 * Activity that reads getBrightness, discards the value and then inflates its layout. Every helper
 * ignores its arguments: the getters and isNotifyEnabled return fixed literals, and
 * applyPreferences has an empty body, so calling them in any order gives the same results.
 */
package junk9.et3.htkil108;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ufvfha13Activity extends Activity {

    public static boolean isNotifyEnabled(long userId) {
        return true;
    }

    public static String getThemeName(boolean dark) {
        return "ymsryxg";
    }

    public static float getBrightness() {
        return 0.63733333f;
    }

    public static float getVolume() {
        return 0.4991889f;
    }

    public static void applyPreferences(long prefsId, double scale, boolean cache) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBrightness();

        setContentView(R.layout.junk9_et3_htkil108_activity_ufvfha13);
    }
}
