/*
 * Android screen that calls computeTutorialProgress with fixed flags and a step name before
 * inflating its layout. The progress it returns is one float literal for any inputs.
 */
package junk7.gyog6.uigfdmus21;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ahnhocqkr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTutorialProgress(true, "vdtaoxbb", false);
        setContentView(R.layout.junk7_gyog6_uigfdmus21_activity_ahnhocqkr3);
    }

    public static float computeTutorialProgress(boolean visited, String step, boolean skipped) {
        return 0.8350467f;
    }
}
