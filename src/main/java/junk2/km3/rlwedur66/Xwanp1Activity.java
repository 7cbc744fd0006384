/*
 * Sets its layout and then reads a gain via readGain, which returns a fixed float; pickScale gives
 * one value for any width, height and fit flag, and applyLevel's body is empty.
 */
package junk2.km3.rlwedur66;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xwanp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_km3_rlwedur66_activity_xwanp1);
        readGain();
    }

    public static float readGain(){
        return 0.30879426f;
    }

    public static float pickScale(int width, int height, boolean fit){
        return 0.78078127f;
    }

    public static void applyLevel(float level, int channel){

    }

}
