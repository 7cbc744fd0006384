/*
 * After setting its layout, onCreate calls checkThreshold, which answers true for every threshold,
 * while isEnabled answers false for every level; neither reads nor changes any state.
 */
package junk2.km3.rlwedur66;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jvnodmbsk18Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_km3_rlwedur66_activity_jvnodmbsk18);
        checkThreshold(0.15489488661365758d);
    }

    public static boolean checkThreshold(double threshold){
        return true;
    }

    public static boolean isEnabled(float level){
        return false;
    }

}
