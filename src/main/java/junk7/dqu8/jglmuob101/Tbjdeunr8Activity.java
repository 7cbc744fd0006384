/*
 * Android screen that calls getLicenseVersion, which returns a fixed double, and then inflates its
 * layout.
 */
package junk7.dqu8.jglmuob101;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tbjdeunr8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so no view exists yet.
        getLicenseVersion();
        setContentView(R.layout.junk7_dqu8_jglmuob101_activity_tbjdeunr8);
    }

    public static double getLicenseVersion() {
        return 0.3928355073780109;
    }
}
