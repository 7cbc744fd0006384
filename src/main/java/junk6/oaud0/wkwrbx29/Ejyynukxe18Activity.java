/*
 * Android screen that runs the base setup, calls mapRatio and inflates its layout; mapRatio and
 * getThreshold return fixed floats and logValue has an empty body.
 */
package junk6.oaud0.wkwrbx29;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ejyynukxe18Activity extends Activity {

    public static float mapRatio(int index, double scale){
        return 0.29717052F;
    }

    public static void logValue(double value){
    }

    public static float getThreshold(){
        return 0.727155F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapRatio(-590575614, 0.9687072979784243);
        setContentView(R.layout.junk6_oaud0_wkwrbx29_activity_ejyynukxe18);
    }
}
