/*
 * Activity whose onCreate runs the base setup and inflates its layout. getTrackIndex returns a
 * fixed int for any volume, and getPlaybackSpeed returns a fixed double whatever gain, active flag
 * or peak it receives.
 */
package junk9.ill0.gtuivqwyhwflc110;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pxvvpem11Activity extends Activity {

    public static int getTrackIndex(double volume) {
        return 351809698;
    }

    public static double getPlaybackSpeed(double gain, boolean active, double peak) {
        return 0.2816163358989926;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_ill0_gtuivqwyhwflc110_activity_pxvvpem11);
    }
}
