/*
 * Shows one fixed layout on creation; getScale is called first but only returns a constant, and
 * the delay and threshold helpers likewise return fixed doubles without reading their arguments.
 */
package junk6.bcwrd9.egljwvmn31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hepprpy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale(false);
        setContentView(R.layout.junk6_bcwrd9_egljwvmn31_activity_hepprpy2);
    }

    public static double getDelay(long max) { return 0.5861090201753774; }

    public static float getScale(boolean x) { return 0.13003474f; }

    public static double getThreshold(String key, long base) { return 0.9755933760929054; }
}
