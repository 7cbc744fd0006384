/*
 * Displays a layout-backed screen and holds static helpers that return fixed strings or a fixed
 * long, plus two with empty bodies; onCreate runs prepareState before inflating the layout.
 */
package junk2.km3.rlwedur66;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ehnvowy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareState();
        setContentView(R.layout.junk2_km3_rlwedur66_activity_ehnvowy0);
    }

    public static String describeRange(float start, long startTime, float end, long endTime){
        return "tirpuldjg";
    }

    public static String describeLabel(){
        return "ulmsgx";
    }

    public static void prepareState(){

    }

    public static void resetState(){

    }

    /**
     * Returns the same long for every input.
     */
    public static long scaleValue(long value){
        return 2261088353036317248L;
    }

}
