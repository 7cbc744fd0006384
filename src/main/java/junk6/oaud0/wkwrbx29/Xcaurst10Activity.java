/*
 * Android screen that runs the base setup, calls measureName and then inflates its layout. Each of
 * the five static helpers returns one fixed value of its declared type and reads none of its
 * parameters, so the name passed to measureName has no effect.
 */
package junk6.oaud0.wkwrbx29;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xcaurst10Activity extends Activity {

    public static long buildLabel(String label, double weight, boolean strict, double scale){
        return -2122678197296491067L;
    }

    public static double scoreName(long id, String name){
        return 0.37151395530832154;
    }

    public static String getPrefix(int index){
        return "stn";
    }

    public static float measureName(String name){
        return 0.4308794F;
    }

    public static float rateName(String name){
        return 0.14067316F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureName("lut");
        setContentView(R.layout.junk6_oaud0_wkwrbx29_activity_xcaurst10);
    }
}
