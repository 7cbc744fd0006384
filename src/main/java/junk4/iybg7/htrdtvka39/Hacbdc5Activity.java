/*
 * Activity that calls isEnabled before setting its layout; the static helpers return fixed values
 * and share no state.
 */
package junk4.iybg7.htrdtvka39;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hacbdc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(true);
        setContentView(R.layout.junk4_iybg7_htrdtvka39_activity_hacbdc5);
    }

    /**
     * Returns false even when active is true, as in the onCreate call.
     */
    public static boolean isEnabled(boolean active) {
        return false;
    }

    public static float measureWeight(String text, double thresh, double ratio) {
        return 0.34044206f;
    }

    public static double readRatio() {
        return 0.7006486234088467;
    }

    public static boolean readFlag() {
        return true;
    }

}
