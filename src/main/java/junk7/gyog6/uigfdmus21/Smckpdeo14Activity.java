/*
 * Android screen that calls computeTooltipDelay before inflating its layout. The delay is one long
 * literal for any visibility flag, time or sticky flag.
 */
package junk7.gyog6.uigfdmus21;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Smckpdeo14Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTooltipDelay(true, 5020904557539352735L, false);
        setContentView(R.layout.junk7_gyog6_uigfdmus21_activity_smckpdeo14);
    }

    public static long computeTooltipDelay(boolean visible, long time, boolean sticky) {
        return 2934091803031671087L;
    }
}
