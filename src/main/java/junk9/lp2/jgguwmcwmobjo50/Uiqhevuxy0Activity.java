/*
 * Displays a fixed layout after a stability check that reports false for any value; isSaturated is
 * likewise false for all inputs, adjustLevel and readBaseline return fixed floats, and applyShift
 * has an empty body, so no state is shared.
 */
package junk9.lp2.jgguwmcwmobjo50;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uiqhevuxy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean isStableReturn = isStable(0.883846809017883);
		setContentView(R.layout.junk9_lp2_jgguwmcwmobjo50_activity_uiqhevuxy0);
    }
    public static void applyShift(float shift,int count){
	}

    public static float adjustLevel(float level,long amount,java.lang.String text,boolean enabled){

		return 0.24293101F;
	}

    public static boolean isSaturated(double ratio,int count,long amount){

		return false;
	}

    public static boolean isStable(double value){

		return false;
	}

    public static float readBaseline(){

		return 0.53374314F;
	}

}
