/*
 * Inflates a fixed layout before fetching a level; each of the four static methods returns a
 * literal that its parameters do not influence, so scoreSample, weightValue and mixTotal give the
 * same number for any input, including NaN or null.
 */
package junk9.lp2.jgguwmcwmobjo50;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qvtqltr19Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_lp2_jgguwmcwmobjo50_activity_qvtqltr19);
        int fetchLevelReturn = fetchLevel();
    }
    public static float scoreSample(double first,java.lang.String text,double second,long amount){

		return 0.8126386F;
	}

    public static float weightValue(boolean enabled,float factor,int count,double ratio){

		return 0.26294303F;
	}

    public static int fetchLevel(){

		return 1397253400;
	}

    public static long mixTotal(float first,float second){

		return -2873566845323735427L;
	}

}
